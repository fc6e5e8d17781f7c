package za.co.immedia.alchemy.di;

import dagger.Provides;

import za.co.immedia.alchemy.interactors.DeviceInteractorImpl;
import za.co.immedia.alchemy.interactors.HomeInteractorImpl;
import za.co.immedia.alchemy.interactors.interfaces.DeviceInteractor;
import za.co.immedia.alchemy.interactors.interfaces.HomeInteractor;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.ui.home.HomePresenterImpl;
import za.co.immedia.alchemy.ui.home.interfaces.HomePresenter;
import za.co.immedia.alchemy.ui.home.interfaces.HomeView;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;

/**
 * Hands the home screen its presenter, built for that screen.
 */
@dagger.Module
public class HomeModule {

    private final HomeView mHomeView;

    public HomeModule(HomeView homeView) {
        mHomeView = homeView;
    }

    @Provides
    public HomeInteractor provideHomeInteractor(NetworkManager networkManager) {
        return new HomeInteractorImpl(networkManager);
    }

    /**
     * The device calls are tied to the screen's subscription, so the view's subscription must be
     * injected before this runs.
     */
    @Provides
    public DeviceInteractor provideDeviceInteractor(NetworkManager networkManager) {
        return new DeviceInteractorImpl(mHomeView.getCompositeSubscription(), networkManager);
    }

    /**
     * The home screen makes no chat group calls, so the presenter gets no chat groups interactor.
     */
    @Provides
    public HomePresenter provideHomePresenter(SettingsHelper settingsHelper, HomeInteractor homeInteractor,
                                              DeviceInteractor deviceInteractor, UserAccountInteractor userAccountInteractor) {
        return new HomePresenterImpl(mHomeView, settingsHelper, homeInteractor, deviceInteractor, null, userAccountInteractor);
    }
}
