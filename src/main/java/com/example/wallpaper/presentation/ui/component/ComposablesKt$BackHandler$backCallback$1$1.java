package com.example.wallpaper.presentation.ui.component;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposablesKt$BackHandler$backCallback$1$1 extends OnBackPressedCallback {
    final /* synthetic */ State<Function0<Unit>> $currentOnBack$delegate;

    /**
     * z decides whether the callback starts enabled and handles back presses from the moment it is
     * registered.
     */
    public ComposablesKt$BackHandler$backCallback$1$1(boolean z, State<? extends Function0<Unit>> state) {
        super(z);
        this.$currentOnBack$delegate = (State<Function0<Unit>>) state;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
        // Reads the State at press time, so the newest onBack runs without re-registering the
        // callback.
        this.$currentOnBack$delegate.getValue().invoke();
    }
}
