/*
 * Inflates every generated view binding with a themed inflater and checks that each public field
 * is non-null, whether it is a view or a nested binding, whose root is checked instead. It then
 * pins the exact binding count and the message bind gives when a required view is absent.
 */
package za.co.immedia.alchemy.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import za.co.immedia.alchemy.R;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Themed with AppTheme so layouts that use theme attributes inflate as they do in the app.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyBindingInflatesWithAllViews() throws Exception {
        // Every *Binding class compiled next to this one, so a new binding is covered too.
        String[] files = new File(ActivityChatBinding.class.getResource("ActivityChatBinding.class")
                .toURI()).getParentFile().list((dir, name) -> name.endsWith("Binding.class"));
        for (String file : files) {
            Class<?> type = Class.forName(getClass().getPackage().getName() + "."
                    + file.replace(".class", ""));
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            // getFields returns only the public fields, which is how generated bindings expose
            // their views.
            for (Field field : type.getFields()) {
                Object view = field.get(binding);
                assertNotNull(type.getSimpleName() + "." + field.getName(),
                        view instanceof ViewBinding ? ((ViewBinding) view).getRoot() : (View) view);
            }
        }
        // Asserted after the loop, so adding or removing a layout fails here until the count is
        // updated.
        assertEquals(59, files.length);
    }

    @Test
    public void bindNamesTheMissingView() {
        ActivityChatBinding binding = ActivityChatBinding.inflate(inflater);
        // Taking the tab layout out of the inflated root makes bind's lookup fail. The message
        // names the view by its package-qualified resource name.
        binding.getRoot().removeView(binding.tabLayout);
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> ActivityChatBinding.bind(binding.getRoot()));
        assertEquals("Missing required view with ID: za.co.immedia.fabrik.asaipa:id/tab_layout",
                e.getMessage());
    }
}
