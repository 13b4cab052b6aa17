/*
 * Handles taps on the scanner screen, with the int action fixed at construction choosing the
 * behaviour: 0 closes the activity, 1 switches lens, 2 cycles the flash mode, 3 opens the image
 * picker, and any other value takes a picture. All state lives in the Act_Scanner instance, whose
 * lensSelector, cameraProvider, preview, resultHolder and imageCapture fields are read and
 * replaced here. Camera actions check the CAMERA permission first and launch the activity's
 * permission launcher when it is missing.
 */
package app.purchase;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import callback.CaptureCallback;

import app.camera.LensSelector;

import cameraconfig.CaptureConfig;
import cameraconfig.OutputConfig;

import capture.CaptureBuilder;

import com.t.dogtrans.Activity.Act_Scanner;
import com.t.dogtrans.R;

public final class ScannerClickListener implements android.view.View.OnClickListener {

    /**
     * Values outside 0 to 3, negatives included, all reach the capture branch.
     */
    public final int action;
    public final Act_Scanner scanner;

    public ScannerClickListener(Act_Scanner scanner, int action) {
        this.action = action;
        this.scanner = scanner;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                // Close button
                scanner.finish();
                return;
            case 1:
                // Camera switch
                if (ContextCompat.checkSelfPermission(scanner, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    // Toggles between the two lenses. Any other selector value is kept, and the
                    // camera restarts on it unchanged.
                    if (scanner.lensSelector == LensSelector.LENS_BACK) {
                        scanner.lensSelector = LensSelector.LENS_FRONT;
                    } else if (scanner.lensSelector == LensSelector.LENS_FRONT) {
                        scanner.lensSelector = LensSelector.LENS_BACK;
                    }
                    scanner.startCamera(scanner.lensSelector);
                } else {
                    scanner.cameraPermissionLauncher.launch("android.permission.CAMERA");
                }
                return;
            case 2:
                // Cycle through the flash modes
                if (scanner.imageCapture == null && scanner.cameraProvider != null) {
                    CaptureBuilder aspectBuilder = new CaptureBuilder();
                    aspectBuilder.options.insertOption(CaptureConfig.OPTION_CAPTURE_MODE, 1);
                    int rotation = scanner.getWindowManager().getDefaultDisplay().getRotation();
                    aspectBuilder.options.insertOption(OutputConfig.OPTION_TARGET_ROTATION, rotation);
                    aspectBuilder.options.insertOption(CaptureConfig.OPTION_FLASH_TYPE, 0);
                    scanner.imageCapture = aspectBuilder.build();
                    scanner.cameraProvider.bindToLifecycle(scanner, scanner.lensSelector, scanner.preview, scanner.resultHolder, scanner.imageCapture);
                }
                if (scanner.imageCapture == null) {
                    return;
                } else if (scanner.imageCapture.getFlashMode() == 0) {
                    scanner.imageCapture.setFlashMode(2);
                    scanner.flashButton.setImageResource(R.drawable.ic_auto_mode);
                } else if (scanner.imageCapture.getFlashMode() == 2) {
                    scanner.imageCapture.setFlashMode(1);
                    scanner.flashButton.setImageResource(R.drawable.ic_manual_mode);
                } else if (scanner.imageCapture.getFlashMode() == 1) {
                    scanner.imageCapture.setFlashMode(0);
                    scanner.flashButton.setImageResource(R.drawable.ic_aperture_mode);
                }
                return;
            case 3:
                // Gallery import
                ProcessCameraProvider camera = scanner.cameraProvider;
                if (camera != null) {
                    // Releases the camera before leaving for the picker. The picked image comes
                    // back to the activity with request code 100.
                    camera.unbindAll();
                }
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.PICK");
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    scanner.startActivityForResult(intent, 100);
                } catch (Exception galleryEx) {
                    galleryEx.printStackTrace();
                    // Fall back to the camera that is available
                    if (scanner.hasCamera(1) && scanner.hasCamera(0)) {
                        scanner.startCamera(LensSelector.LENS_BACK);
                    } else {
                        LensSelector fallback;
                        if (!scanner.hasCamera(1) && scanner.hasCamera(0)) {
                            fallback = LensSelector.LENS_FRONT;
                        } else if (!scanner.hasCamera(0) && scanner.hasCamera(1)) {
                            fallback = LensSelector.LENS_BACK;
                        } else {
                            return;
                        }
                        scanner.startCamera(fallback);
                        scanner.cameraSwitcher.setVisibility(android.view.View.INVISIBLE);
                        scanner.cameraSwitcher.setClickable(false);
                        scanner.cameraSwitcher.setSelected(false);
                    }
                }
                return;
            default:
                // Capture
                if (ContextCompat.checkSelfPermission(scanner, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    // A visible image view means a result is on screen, so this tap dismisses it
                    // and rebinds the preview instead of capturing.
                    if (scanner.imageView.getVisibility() != android.view.View.INVISIBLE) {
                        scanner.imageView.setVisibility(android.view.View.INVISIBLE);
                        scanner.cameraProvider.unbindAll();
                        scanner.cameraProvider.bindToLifecycle(scanner, scanner.lensSelector, scanner.preview, scanner.resultHolder, scanner.imageCapture);
                        return;
                    }
                    // The same lazy setup as the flash branch, so the first capture tap can build
                    // the use case.
                    if (scanner.imageCapture == null && scanner.cameraProvider != null) {
                        CaptureBuilder captureBuilder = new CaptureBuilder();
                        captureBuilder.options.insertOption(CaptureConfig.OPTION_CAPTURE_MODE, 1);
                        int rotation = scanner.getWindowManager().getDefaultDisplay().getRotation();
                        captureBuilder.options.insertOption(OutputConfig.OPTION_TARGET_ROTATION, rotation);
                        captureBuilder.options.insertOption(CaptureConfig.OPTION_FLASH_TYPE, 0);
                        scanner.imageCapture = captureBuilder.build();
                        scanner.cameraProvider.bindToLifecycle(scanner, scanner.lensSelector, scanner.preview, scanner.resultHolder, scanner.imageCapture);
                    }
                    // If the use case, executor or provider is missing, or the use case is not
                    // bound, a fresh use case is bound and the tap returns without a picture; the
                    // next tap then captures. With no provider, nothing happens.
                    if (scanner.imageCapture == null || scanner.cameraExecutor == null || scanner.cameraProvider == null || !scanner.cameraProvider.isBound(scanner.imageCapture)) {
                        if (scanner.cameraProvider != null) {
                            scanner.cameraProvider.unbindAll();
                            CaptureBuilder bindBuilder = new CaptureBuilder();
                            bindBuilder.options.insertOption(CaptureConfig.OPTION_CAPTURE_MODE, 1);
                            int rotation = scanner.getWindowManager().getDefaultDisplay().getRotation();
                            bindBuilder.options.insertOption(OutputConfig.OPTION_TARGET_ROTATION, rotation);
                            bindBuilder.options.insertOption(CaptureConfig.OPTION_FLASH_TYPE, 0);
                            scanner.imageCapture = bindBuilder.build();
                            scanner.cameraProvider.bindToLifecycle(scanner, scanner.lensSelector, scanner.preview, scanner.resultHolder, scanner.imageCapture);
                            return;
                        }
                        return;
                    }
                    try {
                        // The picture is delivered asynchronously on cameraExecutor to a
                        // CaptureCallback that receives this listener. Exceptions thrown while
                        // starting the capture are only logged.
                        scanner.imageCapture.takePicture(scanner.cameraExecutor, new CaptureCallback(14, this));
                        return;
                    } catch (Exception captureEx) {
                        captureEx.printStackTrace();
                        return;
                    }
                }
                // Reached for capture taps without the CAMERA permission.
                scanner.cameraPermissionLauncher.launch("android.permission.CAMERA");
                return;
        }
    }

}
