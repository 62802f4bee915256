/*
 * Models one OData filter clause (a parameter, an operator and one typed value) and renders it as
 * filter expression text. The computed value type decides which value field counts, and
 * expression, value, equals and hashCode all branch on it, so fields of other types are ignored.
 * It is also Parcelable, writing and reading its fields in one fixed order.
 */
package com.elririx.clayodata

import android.os.Parcel
import android.os.Parcelable
import org.apache.commons.lang3.StringUtils
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder

data class ODataFilter(private var mParameter: String? = null,
                       private var mOperator: String? = null,
                       private var mStringValue: String? = null,
                       private var mIntValue: Int? = null,
                       private var mBooleanValue: Boolean = false,
                       private var mArrayValue: Array<String> = arrayOf()) : Parcelable, Cloneable {

    enum class ValueType {
        BOOLEAN, ARRAY, INTEGER, STRING
    }

    /**
     * Chosen by precedence: a non-empty array wins, then a non-null string, then a non-null int,
     * otherwise BOOLEAN; an empty array with nothing else reads as BOOLEAN false.
     */
    private val mValueType: ValueType
        get() {
            if (mArrayValue.isNotEmpty()) {
                return ValueType.ARRAY
            } else if (mStringValue != null) {
                return ValueType.STRING
            } else if (mIntValue != null) {
                return ValueType.INTEGER
            }
            return ValueType.BOOLEAN
        }

    val value: Any?
        get() {
            when (mValueType) {
                ValueType.ARRAY -> return mArrayValue
                ValueType.BOOLEAN -> return mBooleanValue
                ValueType.INTEGER -> return mIntValue
                else -> {}
            }
            return mStringValue
        }

    constructor(parameter: String, operator: String, stringValue: String) : this (parameter, operator, stringValue, null, false, arrayOf())

    constructor(parameter: String, operator: String, arrayValue: Array<String>) : this(parameter, operator, null, null, false, arrayValue)

    constructor(parameter: String, operator: String, intValue: Int) : this(parameter, operator, null, intValue, false, arrayOf())

    constructor(parameter: String, operator: String, booleanValue: Boolean) : this(parameter, operator,null, null, booleanValue, arrayOf())

    /**
     * Builds the string form of the clause: contains and substringof become case-insensitive
     * function calls with different argument orders, and anything else becomes a binary
     * comparison. For parameter Name and value O'Neil, contains gives contains(tolower(Name),
     * tolower('O''Neil')) and eq gives Name eq 'O''Neil'.
     */
    fun formatStringExpression(): String {
        // Single quotes inside OData string literals are escaped by doubling them
        val stringValue = mStringValue?.replace("'", "''")
        return if (OData.Operator.Contains == mOperator) {
            String.format("%s(tolower(%s), tolower('%s'))", mOperator, mParameter, stringValue)
        } else if (OData.Operator.SubstringOf == mOperator) {
            String.format("%s(tolower('%s'), tolower(%s))", mOperator, stringValue, mParameter)
        } else {
            String.format("%s %s '%s'", mParameter, mOperator, stringValue)
        }
    }

    fun expression(): String {
        when (mValueType) {
            ValueType.ARRAY -> {
                val items = ArrayList<String>(mArrayValue.size)

                for (str in mArrayValue) {
                    val item = String.format("item %s '%s'", mOperator, str.replace("'", "''"))
                    items.add(item)
                }

                // For parameter Tags, operator eq and values a and b, this yields Tags/any(item:
                // item eq 'a' or item eq 'b'), which matches when any element satisfies one
                // comparison.
                return String.format("%s/any(item: %s)", mParameter, StringUtils.join(items, " or "))
            }
            // Booleans and ints are written unquoted, e.g. Active eq true or Age ne 3.
            ValueType.BOOLEAN -> return String.format("%s %s %b", mParameter, mOperator, mBooleanValue)
            ValueType.INTEGER -> return String.format("%s %s %d", mParameter, mOperator, mIntValue)
            else -> {}
        }
        return formatStringExpression()
    }

    /**
     * Replaces the data class equality: after requiring the same parameter, operator and value
     * type, only the field for that type is compared, so leftover values in other fields never
     * affect the result.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ODataFilter) {
            return false
        }

        if (other === this)
            return true

        val equalsBuilder = EqualsBuilder()
                .append(mParameter, other.mParameter)
                .append(mOperator, other.mOperator)
                .append(mValueType, other.mValueType)

        when (mValueType) {
            ValueType.ARRAY -> equalsBuilder.append(mArrayValue, other.mArrayValue)
            ValueType.BOOLEAN -> equalsBuilder.append(mBooleanValue, other.mBooleanValue)
            ValueType.INTEGER -> equalsBuilder.append(mIntValue, other.mIntValue)
            else -> equalsBuilder.append(mStringValue, other.mStringValue)
        }

        return equalsBuilder.isEquals
    }

    /**
     * Hashes the same fields equals compares, keeping the two consistent; HashCodeBuilder hashes
     * array contents, not identity.
     */
    override fun hashCode(): Int {
        val hashCodeBuilder = HashCodeBuilder(17, 31)
                .append(mParameter)
                .append(mOperator)

        when (mValueType) {
            ValueType.ARRAY -> hashCodeBuilder.append(mArrayValue)
            ValueType.BOOLEAN -> hashCodeBuilder.append(mBooleanValue)
            ValueType.INTEGER -> hashCodeBuilder.append(mIntValue)
            else -> hashCodeBuilder.append(mStringValue)
        }

        return hashCodeBuilder.toHashCode()
    }

    /**
     * Starts from Object.clone, a shallow field copy, so the clone shares the same array instance
     * as this filter.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ODataFilter {
        val clone = super.clone() as ODataFilter
        clone.mParameter = mParameter
        clone.mOperator = mOperator
        clone.mBooleanValue = mBooleanValue
        clone.mStringValue = mStringValue
        clone.mArrayValue = mArrayValue

        return clone
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match what Creator reads. The nullable int is written as a presence flag,
     * followed by the value only when present.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mParameter)
        dest.writeString(mOperator)
        dest.writeString(mStringValue)
        dest.writeInt(if (mIntValue != null) 1 else 0)
        mIntValue?.let {
            dest.writeInt(it)
        }
        dest.writeInt(if (mBooleanValue) 1 else 0)
        dest.writeStringArray(mArrayValue)
    }

    class Creator : Parcelable.Creator<ODataFilter> {
        /**
         * Reads in write order, relying on Kotlin evaluating arguments left to right; an absent
         * int consumes one slot and a present one two.
         */
        override fun createFromParcel(parcel: Parcel): ODataFilter {
            return ODataFilter(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readInt() != 0,
                    parcel.createStringArray()!!)
        }

        override fun newArray(size: Int): Array<ODataFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ODataFilter> = ODataFilter.Creator()

    }
}
