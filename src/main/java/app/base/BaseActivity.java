package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's screens (splash, settings, scanner).
 */
public abstract class BaseActivity extends AppCompatActivity {
}
