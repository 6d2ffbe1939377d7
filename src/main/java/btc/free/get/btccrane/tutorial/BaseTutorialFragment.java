package btc.free.get.btccrane.tutorial;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

/**
 * Base fragment class for tutorial screens
 */
public abstract class BaseTutorialFragment extends Fragment {

   /**
    * Root of the inflated layout, assigned by each subclass in onCreateView.
    */
   protected ViewGroup rootView;

}
