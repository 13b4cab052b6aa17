/*
 * Times one attempt to load the controller into a web view. It counts down for 50 seconds and logs
 * a tick each second. When it expires, it starts the next attempt through loadController, or on
 * attempt 3 it reports failure through the manager's load callback.
 */
package ads.mediation;

import android.os.CountDownTimer;

import logging.Logger;

public final class LoadingTimer extends CountDownTimer {
    public final InterstitialManager controller;
    public final int attempt;

    public LoadingTimer(InterstitialManager controller, int attempt) {
        super(50000, 1000);
        this.controller = controller;
        this.attempt = attempt;
    }

    @Override
    public void onFinish() {
        Logger.log(controller.logTag, "Loading Controller Timer Finish");
        // Gives up at attempt 3, otherwise starts the next loading attempt.
        if (attempt == 3) ((ControllerLoadCallback) controller.loadCallback).onLoadFailed("controller html - failed to load into web-view");
        else controller.loadController(attempt + 1);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Logger.log(controller.logTag, "Loading Controller Timer Tick " + millisUntilFinished);
    }
}
