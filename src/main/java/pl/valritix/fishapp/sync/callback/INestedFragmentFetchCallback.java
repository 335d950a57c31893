package pl.valritix.fishapp.sync.callback;

/**
 * INestedFragmentFetchCallback  - Interface for nested fragment callback with child fragment call
 */
public interface INestedFragmentFetchCallback {
   /**
    * Called so a nested child fragment can start its own fetch.
    */
   void nestedFragmentCallback();
}
