/*
 * Injects the home activity from HomeModule plus bindings inherited from the parent component.
 */
package za.co.immedia.alchemy.di.interfaces;

import dagger.Subcomponent;

import za.co.immedia.alchemy.di.HomeModule;
import za.co.immedia.alchemy.ui.home.HomeActivity;

@Subcomponent(modules = HomeModule.class)
public interface HomeComponent {

    void inject(HomeActivity homeActivity);
}
