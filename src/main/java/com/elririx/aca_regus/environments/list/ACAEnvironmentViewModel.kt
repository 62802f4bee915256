/*
 * Wraps an ACAEnvironment for list display, exposing its title and rsUrl and giving no header or
 * progress rows.
 */
package com.elririx.aca_regus.environments.list

import com.elririx.aca_regus.base.BaseViewModel
import com.elririx.aca_service.config.ACAEnvironment

class ACAEnvironmentViewModel(clayEnvironment:ACAEnvironment) : BaseViewModel<ACAEnvironment>(clayEnvironment) {

    override fun toHeader(): ACAEnvironmentViewModel? {
        return null
    }

    override fun toProgress(): ACAEnvironmentViewModel? {
        return null
    }

    /**
     * Throws if the wrapped model is null.
     */
    val title: String
        get() = mModel!!.title

    val rsUrl: String
        get() = mModel!!.rsUrl
}
