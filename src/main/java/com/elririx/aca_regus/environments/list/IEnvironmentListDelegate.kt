/*
 * Callback through which a list row reports the environment the user tapped.
 */
package com.elririx.aca_regus.environments.list

import com.elririx.aca_service.config.ACAEnvironment

interface IEnvironmentListDelegate {
    fun didClickItem(environment: ACAEnvironment)
}
