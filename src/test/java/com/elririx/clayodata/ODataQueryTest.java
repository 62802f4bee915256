/*
 * Checks how the OData query types render their query options. A shared query has two filter
 * groups (name and active), a skip, a descending sort and both counts. That query is rendered to
 * its option strings, sent through an Android Parcel and compared with the copy read back, and
 * then cut down one group at a time with clean. Single filters are checked per value type, and a
 * cloned filter item is checked for keeping its int through a parcel.
 */
package com.elririx.clayodata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric gives these tests a working Android Parcel on the JVM, which both parcel round trips
 * need.
 */
@RunWith(RobolectricTestRunner.class)
public class ODataQueryTest {

    /**
     * Passes the tag as both name arguments; clean("name") and clean("active") below find their
     * groups by that string.
     */
    private static ODataFilterGroup group(String tag, ODataFilterItem... items) {
        return new ODataFilterGroup(tag, tag, new ArrayList<>(Arrays.asList(items)));
    }

    private static ODataQuery query() {
        // The apostrophe in O'Hare must come out doubled, as 'O''Hare', in the rendered filter.
        ODataFilterItem second = new ODataFilterItem(new ODataFilter("city", OData.Operator.Equal, "O'Hare"));
        // Or on this second item yields the or inside the name group's parentheses, while the two
        // groups are joined with and.
        second.setOperator(OData.Operator.Or);
        ODataFilterQuery filters = new ODataFilterQuery()
                .addFilterGroup(group("name", new ODataFilterItem(new ODataFilter("name", OData.Operator.Contains, "Ann")), second))
                .addFilterGroup(group("active", new ODataFilterItem(new ODataFilter("active", OData.Operator.Equal, true))));
        // Expected options: skip stays the string 20, the sort renders as name desc, count gives
        // true and inlineCount gives allpages.
        return new ODataQuery().filter(filters).skip("20").orderBy("name", OData.Sort.Descending).count(true).inlineCount(true);
    }

    @Test
    public void queryGivesTheODataParametersAndSurvivesAParcel() {
        // The token is expected back under the ContinuationToken option.
        ODataQuery query = query().continueWithToken("next");

        assertEquals("(contains(tolower(name), tolower('Ann')) or city eq 'O''Hare') and active eq true",
                query.parameters().get(OData.QueryOption.Filter));
        assertEquals("20", query.getSkip());
        assertEquals("name desc", query.parameters().get(OData.QueryOption.OrderBy));
        assertEquals("true", query.parameters().get(OData.QueryOption.Count));
        assertEquals("allpages", query.parameters().get(OData.QueryOption.InlineCount));
        assertEquals("next", query.parameters().get(OData.QueryOption.ContinuationToken));

        Parcel parcel = Parcel.obtain();
        query.writeToParcel(parcel, 0);
        // Writing leaves the parcel position at the end, so it is rewound to 0 before reading.
        parcel.setDataPosition(0);
        ODataQuery read = ODataQuery.CREATOR.createFromParcel(parcel);
        // The queries are compared through their parameter maps and filter text, not by equality
        // of the objects.
        assertEquals(query.parameters(), read.parameters());
        assertEquals(query.getFilterQuery().expression(), read.getFilterQuery().expression());
    }

    @Test
    public void cleanDropsOneGroupAndLeavesTheOriginalAlone() {
        ODataQuery query = query();

        // clean returns a new query, so the original must still start with the name group's
        // (contains.
        ODataQuery cleaned = query.clean("name");

        // With one group left, the filter has no parentheses and no and.
        assertEquals("active eq true", cleaned.parameters().get(OData.QueryOption.Filter));
        assertTrue(query.getFilterQuery().expression().startsWith("(contains"));
        ODataQuery empty = cleaned.clean("active");
        assertFalse(empty.hasFilters());
        // With no groups left, the Filter option is absent rather than an empty string.
        assertFalse(empty.parameters().containsKey(OData.QueryOption.Filter));
    }

    @Test
    public void filtersRenderEachValueType() {
        // A string array becomes an any() over its items joined by or, each item quote-escaped.
        assertEquals("tags/any(item: item eq 'a' or item eq 'b''c')",
                new ODataFilter("tags", OData.Operator.Equal, new String[]{"a", "b'c"}).expression());
        assertEquals("floor ne 3", new ODataFilter("floor", OData.Operator.NotEqual, 3).expression());
        // SubstringOf puts the value before the property, the reverse of Contains in the first
        // test.
        assertEquals("substringof(tolower('x'), tolower(name))",
                new ODataFilter("name", OData.Operator.SubstringOf, "x").expression());
        assertEquals("open eq false", new ODataFilter("open", OData.Operator.Equal, false).expression());
    }

    @Test
    public void clonedFilterAndParcelKeepTheIntValue() throws Exception {
        ODataFilter filter = new ODataFilter("floor", OData.Operator.Equal, 7);
        ODataFilterItem item = new ODataFilterItem(filter).clone();
        assertEquals(filter, item.getFilter());

        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // After clone and parcel, the 7 still renders unquoted, as an int.
        assertEquals("floor eq 7", ODataFilterItem.CREATOR.createFromParcel(parcel).expression());
    }
}
