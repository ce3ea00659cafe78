package com.zalnezo.ui.run.settings;

import com.zenderio.toolkit.kotlin.GlobalListItemListener;
import com.zalnezo.data.settings.SettingsItemAction;
import com.zalnezo.ui.shared.settings.viewholders.InteractiveSettingsHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SettingsClickListener extends GlobalListItemListener<InteractiveSettingsHolder> {
   /**
    * The result comes back through the one-argument function, called with the stored item.
    */
   void onCheckChanged(SettingsItemAction action, Function1<Object, Unit> onResult);
}
