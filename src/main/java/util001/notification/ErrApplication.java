package util001.notification;

import android.app.Application;

// The application base class the app extends; it adds nothing to android.app.Application here.
public class ErrApplication extends Application {
}
