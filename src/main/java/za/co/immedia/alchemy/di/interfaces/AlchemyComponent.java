/*
 * Root injection graph over AlchemyModule: it fills the fields of three services and, through
 * plus, opens a home subcomponent that reads this graph's bindings alongside a HomeModule.
 */
package za.co.immedia.alchemy.di.interfaces;

import dagger.Component;

import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.HomeModule;
import za.co.immedia.alchemy.service.WebSocketService;
import za.co.immedia.alchemy.service.firebase.AlchemyFirebaseMessagingService;
import za.co.immedia.alchemy.service.firebase.AlchemyUpdatePushTokenService;

@Component(modules = AlchemyModule.class)
public interface AlchemyComponent {

    void inject(WebSocketService webSocketService);

    void inject(AlchemyFirebaseMessagingService alchemyFirebaseMessagingService);

    void inject(AlchemyUpdatePushTokenService alchemyUpdatePushTokenService);

    HomeComponent plus(HomeModule homeModule);
}
