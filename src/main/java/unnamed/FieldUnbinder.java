/*
 * Base for the per-screen *Unbinder classes. Their constructors call bind for each id and field
 * name, then onClick for buttons, and the list of bound fields lets unbind undo exactly those.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Binds the view fields and clicks that an *Unbinder lists; unbind() clears both. */
class FieldUnbinder implements Unbinder {

    private final Object target;
    private final Finder finder;
    private final Object source;
    /**
     * Fields in bind order; unbind walks only these.
     */
    private final List<Field> fields = new ArrayList<>();

    FieldUnbinder(Object target, Finder finder, Object source) {
        this.target = target;
        this.finder = finder;
        this.source = source;
    }

    final void bind(int id, String fieldName) {
        try {
            // getField sees only public fields, inherited ones included, so every named field must
            // be public. A missing or hidden name ends in IllegalStateException.
            Field field = target.getClass().getField(fieldName);
            field.set(target, finder.findRequiredView(source, id, "field '" + fieldName + "'"));
            fields.add(field);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The view must already be bound, because callers pass a field that bind has just filled. The
     * debouncing listener ignores a tap that comes too soon after another.
     */
    final void onClick(View view, Runnable action) {
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                action.run();
            }
        });
    }

    @Override
    public void unbind() {
        try {
            for (Field field : fields) {
                View view = (View) field.get(target);
                // Listeners are removed because the click actions capture the target through
                // method references; nulling the field then drops the view itself.
                if (view.hasOnClickListeners()) {
                    view.setOnClickListener(null);
                }
                field.set(target, null);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
