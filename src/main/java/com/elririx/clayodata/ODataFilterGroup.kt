/*
 * Holds a named, tagged list of filter items and turns them into one filter expression string,
 * wrapping it in parentheses when it has more than one item. The same fields travel through a
 * Parcel in a fixed order that writeToParcel and CREATOR must both keep, and each item uses its
 * own parcel code.
 */
package com.elririx.clayodata

import android.os.Parcel
import android.os.Parcelable

data class ODataFilterGroup(var name: String,
                            var tag: String,
                            var items: ArrayList<ODataFilterItem>) : Parcelable, Cloneable {

    fun expression(): String {
        // Items are joined with no separator, so any spacing or joining operator must come from
        // each item's own expression. With items rendering A and ' and B', the result is 'A and
        // B'.
        var exp = this.items.joinToString("")
        { item -> item.expression() }
        // One item stays bare, while two or more become '(A and B)' so the group stays together
        // when combined with others. An empty list gives an empty string.
        if (items.size > 1) {
            exp = String.format("(%s)", exp)
        }
        return exp
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ODataFilterGroup {
        val odataFilterGroup = super.clone() as ODataFilterGroup
        odataFilterGroup.name = this.name
        odataFilterGroup.tag = this.tag
        // This makes a new list holding the same item objects: adding or removing items on the
        // copy leaves this group's list alone, but the items themselves are shared.
        odataFilterGroup.items = ArrayList(this.items)

        return odataFilterGroup
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(tag)
        // The count tells createFromParcel how many items follow.
        dest.writeInt(items.count())
        items.forEach {
            it.writeToParcel(dest, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ODataFilterGroup> = object : Parcelable.Creator<ODataFilterGroup> {
            override fun createFromParcel(parcel: Parcel): ODataFilterGroup {
                val name = parcel.readString()!!
                val tag = parcel.readString()!!
                val cnt = parcel.readInt()
                val items = ArrayList<ODataFilterItem>(cnt)
                for (i in 0 until cnt) {
                    items.add(ODataFilterItem.CREATOR.createFromParcel(parcel))
                }
                return ODataFilterGroup(name, tag, items)
            }

            override fun newArray(size: Int): Array<ODataFilterGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
