/*
 * Hosts one fragment whose class arrives in the launching intent: onCreate creates it by
 * reflection, gives it the optional "DATA" bundle as arguments and places it in the content
 * layout. Activity results are passed on to that fragment.
 */
package generalUtils.ui.containers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import english.funny.game.listen.R;

import generalUtils.ui.GeneralActivity;

public class ActivityContainer extends GeneralActivity {
    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // The intent must carry a "CLAZZ" extra holding the Class of a Fragment with a public
        // no-argument constructor.
        Class<?> clazz = (Class<?>) getIntent().getExtras().get("CLAZZ");
        try {
            fragment = (Fragment) clazz.newInstance();
            Bundle args = getIntent().getBundleExtra("DATA");
            if(args!=null)fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.layoutContent, fragment).commit();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
