/*
 * Pairs one filter with an optional joining operator and renders them as text. The operator is
 * placed before the filter's expression with a leading space, so a group can join items directly.
 * The operator and filter are parcelled in the same order they are read back.
 */
package com.elririx.clayodata

import android.os.Parcel
import android.os.Parcelable

data class ODataFilterItem(private var mOperator: String? = null, var filter: ODataFilter) : Parcelable, Cloneable {

    constructor(filter: ODataFilter) : this(null, filter)

    fun setOperator(operator: String) {
        this.mOperator = operator
    }

    fun expression(): String {
        return if (mOperator == null) {
            filter.expression()
        } else {
            // With operator 'or' and a filter rendering X, this yields ' or X'. The leading space
            // separates it from the preceding item's text.
            String.format(" %s %s", mOperator, filter.expression())
        }
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ODataFilterItem {
        val odataItemFilter = super.clone() as ODataFilterItem
        odataItemFilter.mOperator = this.mOperator
        // Unlike the group's clone, the filter itself is cloned here, so the copy owns its own
        // filter.
        odataItemFilter.filter = this.filter.clone()

        return odataItemFilter
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The operator may be null. Parcel writes and reads null strings, so CREATOR gets null
        // back and builds an item without an operator.
        dest.writeString(mOperator)
        filter.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ODataFilterItem> = object : Parcelable.Creator<ODataFilterItem> {
            override fun createFromParcel(parcel: Parcel): ODataFilterItem {
                val operator = parcel.readString()
                val filter = ODataFilter.CREATOR.createFromParcel(parcel)
                return ODataFilterItem(operator, filter)
            }

            override fun newArray(size: Int): Array<ODataFilterItem?> {
                return arrayOfNulls(size)
            }

        }
    }

}
