/*
 * Shows the account-switching dialog as an XPopup custom popup, built from the fragment's context
 * and its current account type.
 */
package com.taltaro.module_mine.ui.profile

import com.lxj.xpopup.XPopup
import com.taltaro.module_mine.ui.main.ChangeAccountDialog

class ChangeAccountClickAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is detached, so this must only run while the
        // fragment is attached.
        XPopup.Builder(fragment.requireContext())
            .asCustom(
                ChangeAccountDialog(
                    fragment.requireContext(),
                    fragment.currentAccountType
                )
            ).show()
    }
}
