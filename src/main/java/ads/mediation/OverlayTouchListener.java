/*
 * Touch handling for three unrelated views, picked by kind, with target cast to the type that kind
 * needs, so a mismatched target throws ClassCastException. Kind 0 checks whether a finger lifts
 * inside a corner hit area of the interstitial manager and, if so, deactivates it and restarts its
 * countdown. Kind 1 runs press-and-hold recording in SpeechFragment: pressing prepares recording
 * and starts progress, releasing stops recognition and, by how far the progress bar got, speaks or
 * shows a dialog. Other kinds schedule a delayed action for a press inside a showing popup and
 * cancel it on release.
 */
package ads.mediation;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import app.purchase.MultiActionDialogListener;
import app.sounds.SpeechFragment;
import com.t.dogtrans.R;

import com.ironsource.mediationsdk.UiStep;

import i.C0_2;
import logging.Logger;
import util.Util;

public final class OverlayTouchListener
        implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public OverlayTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                // Only ACTION_UP is examined; every other action returns false at once.
                if (motionEvent.getAction() != MotionEvent.ACTION_UP) return false;
                float touchX = motionEvent.getX();
                float touchY = motionEvent.getY();
                InterstitialManager interstitialManager = (InterstitialManager)this.target;
                String tag = interstitialManager.logTag;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("X:");
                int x = (int)touchX;
                stringBuilder.append(x);
                stringBuilder.append(" Y:");
                int y = (int)touchY;
                stringBuilder.append(y);
                Logger.log(tag, stringBuilder.toString());
                // Screen size comes from system display metrics while x and y are relative to the
                // touched view, so the corner distances match the screen only when the view starts
                // at the screen's top-left corner.
                int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
                Logger.log(interstitialManager.logTag, "Width:" + screenWidth + " Height:" + screenHeight);
                long hitAreaWidth = interstitialManager.hitAreaWidth;
                // hit area size converted from dp to pixels
                int maxX = (int)(hitAreaWidth * Resources.getSystem().getDisplayMetrics().density + 0.5f);
                // Rounded to the nearest pixel: with density 2.0, a width of 50 gives (int)(100 +
                // 0.5) = 100.
                int maxY = (int)((long)interstitialManager.hitAreaHeight * Resources.getSystem().getDisplayMetrics().density + 0.5f);
                // distances measured from the configured corner
                if ("top-right".equalsIgnoreCase(interstitialManager.hitAreaPosition)) {
                    // After this block x and y are distances from the chosen corner: on a
                    // 1080-pixel-wide screen a lift at x 1000 with top-right gives 80.
                    x = screenWidth - x;
                } else if (!"top-left".equalsIgnoreCase(interstitialManager.hitAreaPosition)) {
                    if ("bottom-right".equalsIgnoreCase(interstitialManager.hitAreaPosition)) {
                        x = screenWidth - x;
                        y = screenHeight - y;
                    } else if ("bottom-left".equalsIgnoreCase(interstitialManager.hitAreaPosition)) {
                        y = screenHeight - y;
                    } else {
                        // An unrecognized position puts both at 0, which passes the bounds check
                        // whenever both sizes are non-negative.
                        x = 0;
                        y = 0;
                    }
                }

                // Inside means both distances are at most the converted sizes; a touch outside
                // changes nothing.
                if (x > maxX || y > maxY) return false;
                interstitialManager.isActive = false;
                // Cancelling any running counter before starting a new one keeps a single
                // countdown alive per manager.
                if (interstitialManager.countDownTimer != null) {
                    interstitialManager.countDownTimer.cancel();
                }
                interstitialManager.countDownTimer = new CountDownCounter(this).start();
                return false;
            }
            case 1: {
                int action = motionEvent.getAction();
                SpeechFragment speechFragment = (SpeechFragment)this.target;
                if (action == MotionEvent.ACTION_DOWN) {
                    // Cleared on every press; the release handler reads it to choose between
                    // speaking and the error dialog.
                    speechFragment.speaking = false;
                    if (ContextCompat.checkSelfPermission(speechFragment.requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        // Without microphone permission it only asks for it; vibration, button
                        // lock and progress are skipped, though startTime below is still recorded.
                        speechFragment.resultLauncher.launch(Manifest.permission.RECORD_AUDIO);
                    } else {
                        Vibrator vibrator = (Vibrator)speechFragment.requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            vibrator.vibrate(200L);
                        }
                        speechFragment.resultText.setText("");
                        speechFragment.recordButton.setEnabled(false);
                        speechFragment.recordButton.getBackground().setColorFilter(Color.parseColor("#90fbcd5d"), PorterDuff.Mode.SRC_IN);
                        // The first progress step runs 500 ms after the press, and release removes
                        // it again if it is still pending.
                        speechFragment.progressRunnable = new UiStep(13, this);
                        speechFragment.handler.postDelayed(speechFragment.progressRunnable, 500L);
                    }
                    speechFragment.startTime = Util.nowMillis();
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    speechFragment.stopTime = Util.nowMillis();
                    SpeechRecognizer speechRecognizer = SpeechFragment.recognizer;
                    // A stopListening failure is printed and ignored so the rest of the release
                    // still runs.
                    if (speechRecognizer != null) {
                        try {
                            speechRecognizer.stopListening();
                        }
                        catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    // Progress of at least 7 but below the maximum counts as a full recording;
                    // with a maximum of 30, a release at 12 speaks, at 5 shows the too-short
                    // dialog and at 30 only re-enables the button.
                    if (speechFragment.progressBar.getProgress() >= 7.0 && speechFragment.progressBar.getProgress() < speechFragment.progressBar.getProgressMax()) {
                        if (speechFragment.speaking) {
                            if (speechFragment.mode.equals("HumanToDog")) {
                                // The hold duration drives the countdown: a release 2500 ms after
                                // the press gives a 2500 ms counter.
                                speechFragment.lastTime = speechFragment.stopTime - speechFragment.startTime;
                                speechFragment.statusText.setText(speechFragment.resources.getString(R.string.status_speaking));
                                long duration = speechFragment.lastTime;
                                speechFragment.countDownTimer = new CountDownCounter(speechFragment, duration);
                                speechFragment.countDownTimer.start();
                                speechFragment.speak("HumanToDog");
                            } else {
                                speechFragment.statusText.setText(speechFragment.resources.getString(R.string.status_speaking));
                                speechFragment.speak("DogToHuman");
                            }
                        } else {
                            speechFragment.showErrorDialog(speechFragment.requireActivity());
                        }
                    } else {
                        if (speechFragment.progressBar.getProgress() >= 1.0 && speechFragment.progressBar.getProgress() <= 7.0) {
                            new AlertDialog.Builder(speechFragment.requireActivity()).setTitle(speechFragment.resources.getString(R.string.too_short_title)).setMessage(speechFragment.resources.getString(R.string.too_short_message)).setCancelable(false).setPositiveButton(speechFragment.resources.getString(R.string.ok_button), new MultiActionDialogListener(2, this)).create().show();
                        }
                        // The button is re-enabled and its tint cleared only on this path; the
                        // speaking and error paths leave it as it is.
                        speechFragment.recordButton.setEnabled(true);
                        speechFragment.recordButton.getBackground().setColorFilter(null);
                    }
                    // Every release cancels the pending progress step and resets the bar to 0,
                    // whatever branch ran above.
                    speechFragment.handler.removeCallbacks(speechFragment.progressRunnable);
                    speechFragment.progressBar.setProgress(0.0f);
                }
                return true;
            }
            default: {
                int action = motionEvent.getAction();
                int x = (int)motionEvent.getX();
                int y = (int)motionEvent.getY();
                C0_2 popup = (C0_2)this.target;
                if (action == MotionEvent.ACTION_DOWN) {
                    PopupWindow popupWindow = popup.p0_3;
                    // x and y are view-relative, and the press counts only while the popup is
                    // showing and the point lies within its width and height.
                    if (popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popup.p0_3.getWidth() && y >= 0 && y < popup.p0_3.getHeight()) {
                        // h0 runs on l0_3 after 250 ms unless a release removes it first.
                        popup.l0_3.postDelayed(popup.h0, 250L);
                        return false;
                    }
                }
                if (action == MotionEvent.ACTION_UP) {
                    popup.l0_3.removeCallbacks(popup.h0);
                }
                return false;
            }
        }
    }
}
