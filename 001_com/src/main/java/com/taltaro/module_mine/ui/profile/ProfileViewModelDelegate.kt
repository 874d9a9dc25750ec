/*
 * Provides a lazily created view model property for a fragment that is also a MavericksView, with
 * ProfileState as its state. On delegation, provideDelegate passes Mavericks' delegate factory the
 * view model class, a name provider built from viewModelClassForName, the state class, the
 * existing flag and the function that creates the view model.
 */
package com.taltaro.module_mine.ui.profile

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel
import kotlin.Lazy
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

@OptIn(com.airbnb.mvrx.InternalMavericksApi::class)
class ProfileViewModelDelegate<T, VM : MavericksViewModel<ProfileState>>(
    private val viewModelClass: KClass<VM>,
    private val existingViewModel: Boolean,
    private val viewModelProvider: (MavericksStateFactory<VM, ProfileState>) -> VM,
    private val viewModelClassForName: KClass<*>
): MavericksDelegateProvider<T, VM>() where T : Fragment, T : MavericksView {
    override fun provideDelegate(thisRef: T, property: KProperty<*>): Lazy<VM> {
        // The returned Lazy defers creation, so viewModelProvider runs only when the property is
        // first read, not when the delegate is set up.
        return Mavericks.viewModelDelegateFactory.createLazyViewModel(
            thisRef,
            property,
            viewModelClass,
            ViewModelNameProvider(viewModelClassForName = viewModelClassForName),
            ProfileState::class,
            existingViewModel,
            viewModelProvider
        )
    }
}
