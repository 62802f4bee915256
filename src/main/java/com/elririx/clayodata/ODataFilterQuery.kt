/*
 * Collects filter groups into a query and renders them as a single filter expression, joining each
 * group's expression with the And operator. Groups are looked up and removed by tag. The
 * builder-style methods return the same instance so calls can be chained. Parcelling writes a
 * group count followed by each group, and CREATOR reads them back in the same order.
 */
package com.elririx.clayodata

import android.os.Parcel
import android.os.Parcelable

import org.apache.commons.lang3.StringUtils

data class ODataFilterQuery(private var mGroups: ArrayList<ODataFilterGroup> = ArrayList()) : Parcelable, Cloneable {

    fun addFilterGroup(group: ODataFilterGroup): ODataFilterQuery {
        mGroups.add(group)
        return this
    }

    fun getGroupWithTag(tag: String): ODataFilterGroup? {
        // Returns the first group whose tag matches, so with duplicate tags only that first one is
        // found or removed.
        return mGroups.find { tag == it.tag }
    }

    fun removeGroupWithTag(tag: String): ODataFilterQuery {
        val currentGroup = getGroupWithTag(tag)
        if (currentGroup != null) {
            mGroups.remove(currentGroup)
        }
        return this
    }

    fun hasFilters(): Boolean {
        // This is true for any group present, even one with no items whose expression is empty.
        return mGroups.size > 0
    }

    fun expression(): String {
        val groupsExpressions = mGroups.map { group -> group.expression() }
        // The operator is padded with a space on each side, so groups G1 and G2 become G1, the
        // padded operator, then G2. One group yields just its expression, and no groups yield an
        // empty string.
        return StringUtils.join(groupsExpressions, String.format(" %1\$s ", OData.Operator.And))
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ODataFilterQuery {
        val odataFilterQuery = super.clone() as ODataFilterQuery
        // Only the list is copied and the group objects stay shared. Removing a group from the
        // copy leaves this query's list intact, but changing a group's fields shows up in both.
        odataFilterQuery.mGroups = ArrayList(mGroups)
        return odataFilterQuery
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mGroups.size)
        mGroups.forEach {
            it.writeToParcel(dest, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ODataFilterQuery> = object : Parcelable.Creator<ODataFilterQuery> {
            override fun createFromParcel(parcel: Parcel): ODataFilterQuery {
                val cnt = parcel.readInt()
                val groups: ArrayList<ODataFilterGroup> = ArrayList(cnt)
                for (i in 0 until cnt) {
                    val group = ODataFilterGroup.CREATOR.createFromParcel(parcel)
                    groups.add(group)
                }
                return ODataFilterQuery(groups)
            }

            override fun newArray(size: Int): Array<ODataFilterQuery?> {
                return arrayOfNulls(size)
            }
        }
    }
}
