/*
 * Creates the environment rows for the shared recycler adapter. Each holder gets this adapter's
 * click delegate and font service, so row taps reach the delegate. The item layout id and the font
 * service go to the base adapter.
 */
package com.elririx.aca_regus.environments.list

import android.view.View

import com.elririx.aca_regus.base.BaseRecyclerViewAdapter
import com.elririx.aca_regus.utils.IFontService

class EnvironmentRecyclerViewAdapter(itemLayoutId: Int,
                                     private val mDelegate: IEnvironmentListDelegate,
                                     fontService: IFontService) :
    BaseRecyclerViewAdapter<ACAEnvironmentViewModel, BaseRecyclerViewAdapter.BaseRecyclerViewHolder<ACAEnvironmentViewModel>>(itemLayoutId, fontService) {

    override fun createHolder(view: View): EnvironmentRecyclerViewHolder {
        return EnvironmentRecyclerViewHolder(view, mDelegate, mFontService)
    }
}
