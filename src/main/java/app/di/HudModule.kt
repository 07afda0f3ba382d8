package app.di

import android.app.Activity
import com.library.hupd.ui.HeadUpDisplayActivity

/**
 * The head-up display's part of the component tree: the activity component of HeadUpDisplayActivity
 * (it has no injected fields).
 */
object HudModule : HiltModule {
    override fun activityComponent(parent: ActivityRetainedComponentImpl, activity: Activity): ActivityComponentImpl? =
        if (activity is HeadUpDisplayActivity) HudActivityComponent(parent, activity) else null

    private class HudActivityComponent(parent: ActivityRetainedComponentImpl, activity: Activity) :
        ActivityComponentImpl(parent, activity), di.ActivityComponent {
        override fun injectHeadUpDisplayActivity(activity: HeadUpDisplayActivity) = Unit
    }
}
