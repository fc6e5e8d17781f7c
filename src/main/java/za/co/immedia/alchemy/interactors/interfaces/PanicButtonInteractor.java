package za.co.immedia.alchemy.interactors.interfaces;

/**
 * Panic button calls; none is made by the screens in this build.
 */
public interface PanicButtonInteractor {
}
