package com.helper.ads.library.core.onboarding;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Onboarding entry holding a page's layout resource (position) and the factory that builds the
 * page (content) from the inflated layout.
 */

public final class OnboardingItem {

    /**
     * Position and content are stored as given; nothing checks the range of position or whether
     * content is null.
     */
    public final int position;

    public final Function1<View, OnboardingPage> content;

    public OnboardingItem(int position, Function1<View, OnboardingPage> content) {
        this.position = position;
        this.content = content;
    }

    public final int getPosition() { return this.position; }

    public final Function1<View, OnboardingPage> getContent() { return this.content; }

}
