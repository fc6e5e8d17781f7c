package za.co.immedia.alchemy.interactors.interfaces;

/**
 * Chat group calls; the home screen holds one but makes none of them.
 */
public interface ChatGroupsInteractor {
}
