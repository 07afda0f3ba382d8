package com.helper.ads.library.core.onboarding;

import fragments.FragmentArgs;

/**
 * Onboarding entry holding a page position and the content shown there.
 */

public final class OnboardingItem {

    /**
     * Position and content are stored as given; nothing checks the range of position or whether
     * content is null.
     */
    public final int position;

    public final FragmentArgs content;

    public OnboardingItem(int position, FragmentArgs content) {
        this.position = position;
        this.content = content;
    }

    public final int getPosition() { return this.position; }

    public final FragmentArgs getContent() { return this.content; }

}
