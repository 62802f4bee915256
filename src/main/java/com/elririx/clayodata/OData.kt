/*
 * Groups string constants for building OData query URLs: query option names, filter operator
 * keywords and sort directions. The dollar sign is escaped, so Top is the literal text $top;
 * ContinuationToken is the one option without that prefix.
 */
package com.elririx.clayodata

class OData {
    object QueryOption {
        const val Top = "\$top"
        const val Skip = "\$skip"
        const val Filter = "\$filter"
        const val OrderBy = "\$orderby"
        const val InlineCount = "\$inlinecount"
        const val Search = "\$search"
        const val Count = "\$count"
        const val ContinuationToken = "continuationToken"
    }

    object Operator {
        const val None = ""
        const val Contains = "contains"
        const val SubstringOf = "substringof"
        const val And = "and"
        const val Or = "or"
        const val Concat = "concat"
        const val Equal = "eq"
        const val NotEqual = "ne"
    }

    object Sort {
        const val Ascending = "asc"
        const val Descending = "desc"
    }
}
