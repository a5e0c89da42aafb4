/*
 * Fills a context menu with one entry per activity from resolveList, each wired to a
 * ResolveItemAction that forwards the pick to resolveAction. Nothing is added when the text is
 * empty, when Counters.isInfinite is true for the receiver value, or when the resolved list is
 * empty.
 */
package appchooser;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import app.compose.screens.ComposeLambdaSwitch;
import app.di.Counters;
import app.text.SwitchLambda;
import app.textmenu.ItemId;
import contextmenu.ContextMenuBuilder;
import contextmenu.MenuItem;

public abstract class AppChooserPopulator
{
    /**
     * Shared lambdas: resolveList is called with the Context and its result is used as a List of
     * ResolveInfo; resolveAction is called later by each item's ResolveItemAction.
     */
    public static final SwitchLambda resolveList = new SwitchLambda(6);
    public static final ComposeLambdaSwitch resolveAction = new ComposeLambdaSwitch(1);

    // Adds one menu item per resolved activity, framed by separators
    public static final void populateAppChooser(ContextMenuBuilder builder, Context context, boolean isMenu, CharSequence sequence, long customReceivers)
    {
        // Both checks must pass before the package manager or the resolver is touched; an empty
        // sequence skips the whole menu section.
        if (!Counters.isInfinite(customReceivers) && sequence.length() != 0)
        {
            final PackageManager packageManager = context.getPackageManager();
            List resolveInfos = (List) AppChooserPopulator.resolveList.invoke(context);
            if (!resolveInfos.isEmpty())
            {
                builder.separator();
                int i = 0;
                // Item ids are the list indexes, so with three results the ids are 0, 1 and 2;
                // they are unique only within one call.
                for ( int last = resolveInfos.size(); i < last; i++)
                {
                    final ResolveInfo info = (ResolveInfo) resolveInfos.get(i);
                    builder.getItems().add(
                            new MenuItem(
                                    new ItemId(i),
                                    info.loadLabel(packageManager).toString(),
                                    0,
                                    new ResolveItemAction(context, info, isMenu, sequence, customReceivers)
                            ));
                }
                builder.separator();
            }
        }
    }

}
