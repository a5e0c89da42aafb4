/*
 * Menu item click handler that keeps the arguments captured when the chooser was filled and, on
 * invoke, hands them to AppChooserPopulator.resolveAction, then closes the menu scope.
 */
package appchooser;

import android.content.Context;
import android.content.pm.ResolveInfo;

import app.di.Counters;
import app.textmenu.ContextMenuScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResolveItemAction
   implements Function1
{
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean isChecked;
    public final CharSequence sequence;
    public final long timestamp;

    public ResolveItemAction(Context context, ResolveInfo resolveInfo, boolean isChecked, CharSequence charSequence, long timestamp)
    {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.isChecked = isChecked;
        this.sequence = charSequence;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(final Object arg)
    {
        // The argument must be a ContextMenuScope; any other type throws ClassCastException.
        final ContextMenuScope scope = (ContextMenuScope)arg;
        // The boolean is boxed and the long wrapped in a new Counters before the call; the scope
        // is closed only after resolveAction returns, so an exception there leaves it open.
        AppChooserPopulator.resolveAction.invoke(
                this.context, this.resolveInfo, Boolean.valueOf(this.isChecked), this.sequence, new Counters(this.timestamp));
        scope.close();
        return Unit.INSTANCE;
    }

}
