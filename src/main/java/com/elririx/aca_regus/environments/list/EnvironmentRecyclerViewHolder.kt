/*
 * Shows one environment's title and URL in a list row and reports taps to the delegate with the
 * underlying ACAEnvironment. ButterKnife binds both text views during construction. bind copies
 * the item's text into them, and updateUI applies the title and subtitle typefaces from the font
 * service.
 */
package com.elririx.aca_regus.environments.list

import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.elririx.aca_regus.R
import com.elririx.aca_regus.base.BaseRecyclerViewAdapter
import com.elririx.aca_regus.utils.IFontService

class EnvironmentRecyclerViewHolder(view: View,
                             private var delegate: IEnvironmentListDelegate,
                             fontService: IFontService): BaseRecyclerViewAdapter.BaseRecyclerViewHolder<ACAEnvironmentViewModel>(view, fontService) {

    @BindView(R.id.environment_label)
    lateinit var environmentLabel: TextView
    @BindView(R.id.environment_url)
    lateinit var environmentUrl: TextView

    init {
        ButterKnife.bind(this, view)
        // mItem is read when the click happens, so the tap reports whichever item is bound to the
        // row at that moment.
        view.setOnClickListener { delegate.didClickItem(mItem.model) }
    }

    override fun bind() {
        environmentLabel.text = mItem.title
        environmentUrl.text = mItem.rsUrl
    }

    override fun updateUI() {
        environmentLabel.typeface = mFontService.listItemTitleTypeface
        environmentUrl.typeface = mFontService.listItemSubtitleTypeface
    }

}
