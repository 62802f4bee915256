/*
 * Builds OData query options as a string-to-string map, alongside the filter query behind the
 * filter option. Builder methods write or remove map entries and return the same instance for
 * chaining. The filter entry is a rendered snapshot that changes only when filter() is called.
 * clean() works on a clone, so the caller's query keeps its filters. Parcelling writes the filter
 * query first and then the map entries, and CREATOR reads them back in that order.
 */
package com.elririx.clayodata

import android.os.Parcel
import android.os.Parcelable

data class ODataQuery(var filterQuery: ODataFilterQuery = ODataFilterQuery(), private var mMap: HashMap<String, String> = HashMap()) : Parcelable, Cloneable {

    constructor(filterQuery: ODataFilterQuery) : this(filterQuery, HashMap())

    fun getSkip(): String? {
        return mMap[OData.QueryOption.Skip]
    }

    fun count(count: Boolean): ODataQuery {
        // Stores the text 'true' or 'false', so turning counting off keeps an explicit false entry
        // instead of removing it.
        mMap[OData.QueryOption.Count] = count.toString()
        return this
    }

    fun inlineCount(count: Boolean): ODataQuery {
        // Only true writes an entry; false leaves any earlier inline-count value in place.
        if (count) {
            mMap[OData.QueryOption.InlineCount] = "allpages"
        }
        return this
    }

    fun skip(skip: String): ODataQuery {
        mMap[OData.QueryOption.Skip] = skip
        return this
    }

    fun removeSkip(): ODataQuery {
        mMap.remove(OData.QueryOption.Skip)
        return this
    }

    fun continueWithToken(token: String): ODataQuery {
        mMap[OData.QueryOption.ContinuationToken] = token
        return this
    }

    fun removeContinuationToken(): ODataQuery {
        mMap.remove(OData.QueryOption.ContinuationToken)
        return this
    }

    fun top(): ODataQuery {
        // The top option is fixed at one result.
        mMap[OData.QueryOption.Top] = "1"
        return this
    }

    fun orderBy(field: String, sort: String): ODataQuery {
        // Only one ordering is kept, and a later call replaces the earlier one. For field 'Name'
        // and sort 'desc' the value is 'Name desc'.
        val expression = String.format("%s %s", field, sort)
        mMap[OData.QueryOption.OrderBy] = expression
        return this
    }

    fun filter(filterQuery: ODataFilterQuery): ODataQuery {
        this.filterQuery = filterQuery
        if (filterQuery.hasFilters()) {
            // The expression is rendered now, so later changes to filterQuery reach the map only
            // when filter() runs again. An empty filter query removes the option rather than
            // leaving an empty value.
            mMap[OData.QueryOption.Filter] = filterQuery.expression()
        } else {
            mMap.remove(OData.QueryOption.Filter)
        }
        return this
    }

    fun hasFilters(): Boolean {
        return filterQuery.hasFilters()
    }

    fun parameters(): HashMap<String, String> {
        // Returns the live map rather than a copy, so callers that change it change this query.
        return mMap
    }

    fun clean(tagName: String): ODataQuery {
        try {
            val copy = this.clone()
            // The clone's filter query has its own group list, so this removal leaves the original
            // query's groups untouched. filter() must then run to re-render the stored filter
            // option from the groups that remain.
            copy.filterQuery.removeGroupWithTag(tagName)
            copy.filter(copy.filterQuery)
            return copy
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        // If cloning fails, the original query is returned with the tagged group still in place.
        return this
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ODataQuery {
        val odataQuery = super.clone() as ODataQuery
        odataQuery.filterQuery = this.filterQuery.clone()
        // The copy gets its own parameter map so changes to it don't leak into this query
        odataQuery.mMap = HashMap(this.mMap)
        return odataQuery
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        filterQuery.writeToParcel(dest, 0)
        dest.writeInt(mMap.size)
        // Key and value strings are written in pairs after the size, so CREATOR can read back
        // exactly that many pairs.
        mMap.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ODataQuery> = object : Parcelable.Creator<ODataQuery> {
            override fun createFromParcel(parcel: Parcel): ODataQuery {
                val filterQuery = ODataFilterQuery.CREATOR.createFromParcel(parcel)
                val cnt = parcel.readInt()
                val map: HashMap<String, String> = HashMap(cnt)
                for (i in 0 until cnt) {
                    val key = parcel.readString()!!
                    val value = parcel.readString()!!
                    map[key] = value
                }
                return ODataQuery(filterQuery, map)
            }

            override fun newArray(size: Int): Array<ODataQuery?> {
                return arrayOfNulls(size)
            }
        }
    }

}
