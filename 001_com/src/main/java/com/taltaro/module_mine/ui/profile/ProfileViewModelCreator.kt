/*
 * Builds or fetches a fragment-scoped Mavericks view model whose state is ProfileState. Its
 * function type matches the viewModelProvider parameter of ProfileViewModelDelegate. Invoked with
 * a state factory, it passes a fragment view-model context to MavericksViewModelProvider.
 */
package com.taltaro.module_mine.ui.profile

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass

@OptIn(com.airbnb.mvrx.InternalMavericksApi::class)
class ProfileViewModelCreator<VM : MavericksViewModel<ProfileState>>(private val viewModelClass: KClass<VM>, private val fragment: Fragment, private val viewModelClassForName: KClass<*>) : (MavericksStateFactory<VM, ProfileState>) -> VM {
    override fun invoke(stateFactory: MavericksStateFactory<VM, ProfileState>): VM {
        // The store key is the JVM name of viewModelClassForName rather than viewModelClass, and
        // it equals the string ViewModelNameProvider returns for the same class.
        return MavericksViewModelProvider.get(
            viewModelClass = viewModelClass.java,
            stateClass = ProfileState::class.java,
            viewModelContext = FragmentViewModelContext(
                activity = fragment.requireActivity() as ComponentActivity,
                args = fragment._fragmentArgsProvider(),
                fragment = fragment
            ),
            key = viewModelClassForName.java.name,
            initialStateFactory = stateFactory
        )
    }
}
