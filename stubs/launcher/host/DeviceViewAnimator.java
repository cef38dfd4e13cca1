// Part of the host: Robolectric's own shadow of ViewAnimator keeps a position of its own beside the view's, so a
// TextSwitcher (the main screen's chat ticker) writes each new text into the child it then hides. This shadow
// replaces it and adds nothing: ViewAnimator runs its own code, as on a device (named in robolectric.properties).
package host;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(ViewAnimator.class)
public class DeviceViewAnimator extends ShadowViewGroup {
}
