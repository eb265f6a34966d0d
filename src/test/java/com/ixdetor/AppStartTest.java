/*
 * Launches the activity the manifest marks as launcher, prints its class name and every visible
 * text or hint, and asserts that the phone and password inputs and the login button exist.
 */
package com.ixdetor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;

/**
 * 启动应用：从清单解析启动页并启动，打印页面名称与界面上的文字
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherStartsWithLoginViews() throws Exception {
        // The Chuck provider is registered under the app's authority before launch, as Host.start
        // does for each screen.
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.ixdetor.chuck.provider");
        Context context = RuntimeEnvironment.getApplication();
        // The launcher is resolved from the package manager, so the test follows whatever the
        // manifest declares.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        System.out.println(activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        assertNotNull(activity.findViewById(R.id.editPhone));
        assertNotNull(activity.findViewById(R.id.editPwd));
        assertNotNull(activity.findViewById(R.id.btnLogin));
    }

    /**
     * Depth-first walk: a visible TextView prints its text, or its hint when the text is empty,
     * and a ViewGroup then recurses into its children in order; empty text with a null or empty
     * hint prints nothing.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
