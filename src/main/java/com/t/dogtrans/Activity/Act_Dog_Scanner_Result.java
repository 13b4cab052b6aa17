/*
 * Shows a scanned dog photo and sends it, with a structured prompt, to a generative model that is
 * asked for breed details as JSON in the user's chosen language. attachBaseContext reads the saved
 * language code before anything else runs. onCreate binds the views, picks the bitmap that
 * Act_Scanner left in one of its static fields according to the "CameraORGallery" extra, and
 * starts analyzeImage if AppSettings reports the device online. onResume switches the offline
 * layout on or off and, once the network is back, restarts the analysis if the static
 * refreshPending flag is set. analyzeImage checks connectivity again, builds the prompt, launches
 * the request as a future and runs a callback on a one-thread executor; its failure paths end in a
 * non-cancelable dialog from showAlertDialog.
 */
package com.t.dogtrans.Activity;

import ai.GeminiClient;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.ai.client.generativeai.GenerativeModel;
import com.google.ai.client.generativeai.type.Content;
import com.google.ai.client.generativeai.type.GenerateContentResponse;
import com.google.ai.client.generativeai.type.ImagePart;
import com.google.ai.client.generativeai.type.Part;
import com.google.ai.client.generativeai.type.TextPart;
import com.google.common.util.concurrent.ListenableFuture;
import com.t.dogtrans.R;

import app.purchase.MultiActionDialogListener;
import app.purchase.ScannerResultClickListener;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.settings.AppSettings;

import app.util2.AppUtils;

/**
 * All state is held in instance fields except refreshPending, which is static. That field is
 * therefore shared by every instance of this activity and keeps its value after an instance is
 * destroyed.
 */
public class Act_Dog_Scanner_Result extends AppCompatActivity {
    /**
     * When onResume finds the device online and this flag true, it clears the flag and runs
     * analyzeImage again. Within this class it is only ever set to false: once at the start of
     * onCreate and once before each retry, so a retry runs at most once per set.
     */
    public static boolean refreshPending;
    public Button actionButton;
    /**
     * Built once in onCreate and reused by every analyzeImage call, including retries started from
     * onResume, so each request goes through the same client and model.
     */
    public GeminiClient dogAnalyzer;
    public ImageView resultImageView;
    public ImageView retakeImageView;
    public AppSettings prefs;
    /**
     * Holds the same reference as Act_Scanner.bitmap or Act_Scanner.tempBitmap, whichever matched
     * the intent extra. It stays null when the extra is missing or unknown, or when the matching
     * static field is null.
     */
    public Bitmap scannedImage;
    /**
     * scanAnimation is wired to a click listener in onCreate. loadingAnimation is hidden when the
     * device is offline and shown again when a pending retry starts.
     */
    public LottieAnimationView scanAnimation, loadingAnimation;
    public TextView loadingTextView;
    public TextView breedInfoView, breedColorView, breedColorQuoteView, trainingTipsView,lifeSpanView,behaviorView,intelligenceView,communicationView,breedNameView,titleBreedView,titleInfoView,titleColorView,titleStatusView,titleNoteView,scanTitleView;
    /**
     * Made visible by onResume while no connection is reported, and hidden by onResume once the
     * device is online.
     */
    public ConstraintLayout offlineLayout;
    public static final String ScannerResultTAG = "ScanResultTAG";
    /**
     * Set in attachBaseContext before onCreate runs. It chooses both the locale of the base
     * context and which translated prompt analyzeImage sends.
     */
    public String languageCode;
    /**
     * Hidden by analyzeImage when its own connectivity check fails, just before the dialog
     * appears.
     */
    public ConstraintLayout contentLayout;
    public String breedName, breedInfo, breedColor, breedColorQuote, trainingTips, lifeSpan, behavior, intelligence,
            food, firstAid, risks, trainingExercises, others, communication;
    /**
     * previewImageView receives the same bitmap as resultImageView. placeholderImageView always
     * gets the scan_placeholder drawable, whatever the image source.
     */
    public ImageView previewImageView, placeholderImageView;

    @Override
    public final void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so this is the earliest point where settings can
        // be read. The AppSettings object is built on the raw base context, because the localized
        // context does not exist yet.
        prefs = new AppSettings(base);
        // Falls back to "en" when no language was saved. "en" has no case in the prompt switch, so
        // it keeps the English prompt.
        languageCode = AppSettings.sharedPreferences.getString("Selected.Language", "en");
        // The context returned by AppUtils.setAppLocale for this code becomes the activity's base.
        // Resources and getString calls made later in this activity, including the dialog texts,
        // are therefore resolved through it.
        super.attachBaseContext(AppUtils.setAppLocale(base, languageCode));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; otherwise they would find no
        // views.
        setContentView(R.layout.act_dog_scanner_rsult);

        // LIGHT_STATUS_BAR asks for dark status-bar icons. LAYOUT_FULLSCREEN together with
        // LAYOUT_STABLE lets the layout draw behind the status bar without jumping when system
        // bars change.
        getWindow().getDecorView().setSystemUiVisibility
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Replaces the instance created in attachBaseContext with one built on the activity
        // itself, which by now carries the locale-adjusted base.
        prefs = new AppSettings(this);

        // Every view is looked up once, here, and kept in public fields for later steps.
        resultImageView = findViewById(R.id.n);
        retakeImageView = findViewById(R.id.retake);
        actionButton = findViewById(R.id.actionBtn);
        contentLayout = findViewById(R.id.contentLayout);
        offlineLayout = findViewById(R.id.offlineLayout);
        scanAnimation = findViewById(R.id.scanlottie);
        loadingAnimation = findViewById(R.id.loadlottie);
        loadingTextView = findViewById(R.id.loadtext);
        previewImageView = findViewById(R.id.preview);
        breedNameView = findViewById(R.id.breedsname);
        breedInfoView = findViewById(R.id.breedsinfo);
        breedColorView = findViewById(R.id.breedcolor);
        breedColorQuoteView = findViewById(R.id.breedcolorquote);
        trainingTipsView = findViewById(R.id.trainingtips);
        lifeSpanView = findViewById(R.id.lifespan);
        behaviorView = findViewById(R.id.behvr);
        intelligenceView = findViewById(R.id.intel);
        communicationView = findViewById(R.id.comnctn);
        titleBreedView = findViewById(R.id.titlebreed);
        titleInfoView = findViewById(R.id.titleinfo);
        titleColorView = findViewById(R.id.titlecolor);
        titleStatusView = findViewById(R.id.status);
        titleNoteView = findViewById(R.id.notedesc);
        scanTitleView = findViewById(R.id.scantitle);
        placeholderImageView = findViewById(R.id.placeholder);

        // Resets the shared static flag so that a value left over from an earlier instance cannot
        // trigger a second analysis in this instance's first onResume.
        refreshPending = false;

        // Retrieve the intent extra to determine whether the image was captured via the camera or gallery
        String imageSource = "";
        // getStringExtra can still return null when extras exist but lack this key, so the
        // branches below compare the string only after a null check.
        if (getIntent().getExtras() != null) {
            imageSource = getIntent().getStringExtra("CameraORGallery");
        }

        // Load the placeholder image
        Glide.with(this)
                .asBitmap()
                .load(R.drawable.scan_placeholder)
                .into(placeholderImageView);

        // Starts as null so that an unmatched source or a missing bitmap reaches analyzeImage as
        // "no image" and produces the scan-again dialog instead of a request.
        scannedImage = null; // Initialize the scanned image to null

        // For "gallery", the bitmap in Act_Scanner.bitmap is shown in both image views and kept as
        // scannedImage. Nothing happens if that static field is null.
        if (imageSource != null && imageSource.equals("gallery")) { // Load image from gallery
            if (Act_Scanner.bitmap != null) {
                Glide.with(this)
                        .load(Act_Scanner.bitmap)
                        .into(resultImageView);
                Glide.with(this)
                        .load(Act_Scanner.bitmap)
                        .into(previewImageView);
                // Only the reference is stored; this is the bitmap that analyzeImage later
                // attaches to the prompt.
                scannedImage = Act_Scanner.bitmap;
                Log.d("BTAG", "onCreate: <--- Gallery Image Set --->");
            }
        } else if (imageSource != null && imageSource.equals("camera")){ // Load image from camera
            if (Act_Scanner.tempBitmap != null) {
                Glide.with(this)
                        .load(Act_Scanner.tempBitmap)
                        .into(resultImageView);
                Glide.with(this)
                        .load(Act_Scanner.tempBitmap)
                        .into(previewImageView);
                scannedImage = Act_Scanner.tempBitmap;
                Log.d("BTAG", "onCreate: <--- Camera Image Set --->");
            }
        }

        // Initialize the dog analyzer
        GenerativeModel generativeModel = new GenerativeModel();
        // Created before the online check, so dogAnalyzer exists even if the first analysis is
        // skipped and a later onResume retry uses it.
        dogAnalyzer = new GeminiClient(4, generativeModel);

        // Handle item clicks
        scanAnimation.setOnClickListener(new ScannerResultClickListener(this, 0));
        retakeImageView.setOnClickListener(new ScannerResultClickListener(this, 1));
        actionButton.setOnClickListener(new ScannerResultClickListener(this, 2));

        // If the device is online, analyze the scanned image
        if (AppSettings.isOnline()) { // If device is online
            analyzeImage(scannedImage); // Start analyzing the image
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Update UI based on network availability
        if (!AppSettings.isOnline()) { // If device is offline
            offlineLayout.setVisibility(View.VISIBLE); // Show offline message
            loadingAnimation.setVisibility(View.GONE); // Hide loading animation
            loadingTextView.setVisibility(View.GONE); // Hide loading text
        } else {
            // If a retry has been pending, restart the analysis when back online
            if (refreshPending) {
                refreshPending = false;
                analyzeImage(scannedImage); // Start analyzing the image
                // analyzeImage returns as soon as the request is launched, so the loading views
                // become visible while the answer is still pending.
                loadingAnimation.setVisibility(View.VISIBLE);
                loadingTextView.setVisibility(View.VISIBLE);
            }

            // Runs on every online resume, whether or not a retry started.
            offlineLayout.setVisibility(View.GONE);
        }
    }


    /**
     * The method reads scannedImage for its null check but sends imageBitmap. Every caller in this
     * class passes scannedImage, so both refer to the same bitmap. It either launches one model
     * request, shows a no-image dialog, or hides the content and shows an offline dialog.
     */
    public final void analyzeImage(Bitmap imageBitmap) {
        // Stays false unless the active network reports itself connected. Any exception in the
        // lookup leaves it false, and the device is then treated as offline.
        boolean isConnected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no active network; in that case
            // isConnected keeps its false value.
            if (connectivityManager.getActiveNetworkInfo() != null) {
                Log.d(ScannerResultTAG, "isDeviceOnlineInSplash: <-- Network Type --> " + connectivityManager.getActiveNetworkInfo().getType());
                isConnected = connectivityManager.getActiveNetworkInfo().isConnected();
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        if (isConnected) {
            // Online but with no bitmap (for example, an unmatched "CameraORGallery" extra), no
            // request is sent and the no-image dialog is shown instead.
            if (scannedImage != null){

                // The English prompt is the default. It asks for a JSON object with fixed keys
                // (IsMultipleDog, IsDogThere, BreedsName through Others) and "nil" for unknown
                // values. Each translated prompt below keeps these key names in English, so the
                // expected keys are the same in every language.
                String promptText = "Based on the current image, could you please provide the following all details in must be English language with JSON format :" +
                        "1. If there are multiple pets or dog in the image then set key \"IsMultipleDog\" as \"true\" either as \"false\". If multiple dogs are there, leave all other fields as \"nil\". " +
                        "2. If there is a dog in the image, set \"IsDogThere\" as \"true\"; if there is no dog, set \"IsDogThere\" as \"false\". " +
                        "3. Set Breed's name in the \"BreedsName\" key. " +
                        "4. Set Breed's information in the \"BreedsInfo\" key. " +
                        "5. Set Breed's color from the image in \"BreedColor\" key. " +
                        "6. 1-2 Liner beautiful saying highlighting Breed's color details in the quote add it at \"BreedColorQuote\" key. " +
                        "6. 1-2 Liner Training tips with no URL pls in the \"TrainingTips\" key. " +
                        "7. Lifespan in the \"LifeSpan\" key. " +
                        "8. Behavior in the \"Behavior\" key. " +
                        "9. Intelligence in the \"Intelligence\" key. " +
                        "10. Communication in the \"Communication\" key. " +
                        "11. Food recommendations in the \"Food\" key. " +
                        "12. 1-2 Liner First aid tips with no URL pls in \"FirstAid\" key. " +
                        "13. Risks associated with the breed in the \"Risks\" key." +
                        "14. Training exercises in the \"TrainingExercises\" key and answer in single line. " +
                        "15. Any other useful details in the \"Others\" key. " +
                        "In final and common, if you don't know any content in any key then simply leave it blank as \"nil\".";

                // Only the codes listed as cases replace the prompt. Any other code, such as "en"
                // or "de", falls through and sends the English text.
                switch (languageCode) {
                    // Each case replaces the whole prompt string and asks for the answer in that
                    // language, while keeping the JSON key names unchanged.
                    case "hi":
                        promptText = "वर्तमान छवि के आधार पर, क्या आप कृपया निम्नलिखित सभी विवरण JSON प्रारूप के साथ हिंदी भाषा में प्रदान कर सकते हैं: " +
                                "1. यदि छवि में कई पालतू जानवर या कुत्ते हैं तो कुंजी \"IsMultipleDog\" को \"true\" या \"false\" के रूप में सेट करें। " +
                                "यदि एकाधिक कुत्ते हैं, तो अन्य सभी फ़ील्ड को \"शून्य\" के रूप में छोड़ दें। " +
                                "2. यदि छवि में एक कुत्ता है, तो \"IsDogThere\" सेट करें \"true\" के रूप में; यदि कोई कुत्ता नहीं है, तो \"IsDogThere\" को \"false\" के रूप में सेट करें। " +
                                "3. \"BreedsName\" कुंजी में नस्ल का नाम सेट करें। " +
                                "4. ब्रीड की जानकारी को \"BreedsInfo\" कुंजी में सेट करें। " +
                                "5. \"BreedColor\" कुंजी में छवि से ब्रीड का रंग सेट करें। " +
                                "6. उद्धरण में नस्ल के रंग विवरण को उजागर करने वाली 1-2 पंक्ति की सुंदर कहावत इसे \"BreedColorQuote\" कुंजी पर जोड़ें। " +
                                "6. कृपया \"TrainingTips\" कुंजी में बिना किसी यूआरएल के 1-2 लाइनर ट्रेनिंग टिप्स। " +
                                "7. \"LifeSpan\" कुंजी में जीवनकाल। " +
                                "8. \"Behavior\" कुंजी में व्यवहार. " +
                                "9. \"Intelligence\" कुंजी में इंटेलिजेंस। " +
                                "10. \"Communication\" कुंजी में संचार. " +
                                "11. \"Food\" कुंजी में खाद्य सिफ़ारिशें। " +
                                "12. कृपया \"FirstAid\" कुंजी में बिना किसी यूआरएल के 1-2 लाइनर प्राथमिक चिकित्सा युक्तियाँ। " +
                                "13. \"Risks\" कुंजी में नस्ल से जुड़े जोखिम।14। " +
                                "\"TrainingExercises\" कुंजी में प्रशिक्षण अभ्यास और एक पंक्ति में उत्तर दें। " +
                                "15. \"Others\" कुंजी में कोई अन्य उपयोगी विवरण। " +
                                "अंतिम और सामान्य रूप से, यदि आप किसी भी कुंजी में कोई सामग्री नहीं जानते हैं तो इसे \"nil\" के रूप में खाली छोड़ दें।";
                        break;
                    case "es":
                        promptText = "Según la imagen actual, ¿podría proporcionar lo siguiente? Todos los detalles deben estar en idioma español con formato JSON:" +
                                "1. Si hay varias mascotas o perros en la imagen, configure la clave \"IsMultipleDog\" como \"true\" o como \"false\". " +
                                "Si hay varios perros, deje todos los demás campos como \"nulo\". " +
                                "2. Si hay un perro en la imagen, configure \"IsDogThere\" como \"true\"; si no hay ningún perro, establezca \"IsDogThere\" como \"false\". " +
                                "3. Establezca el nombre de la raza en la tecla \"BreedsName\". " +
                                "4. Configure la información de la raza en la tecla \"BreedsInfo\". " +
                                "5. Establezca el color de Breed a partir de la imagen en la tecla \"BreedColor\". " +
                                "6. 1-2 Liner hermoso dicho que resalta los detalles de color de Breed en la cita y agréguelo en la tecla \"BreedColorQuote\". " +
                                "6. 1-2 consejos de entrenamiento de Liner sin URL, por favor en la tecla \"TrainingTips\". " +
                                "7. Vida útil en la tecla \"LifeSpan\". " +
                                "8. Comportamiento en la tecla \"Behavior\". " +
                                "9. Inteligencia en la tecla \"Intelligence\". " +
                                "10. Comunicación en la tecla \"Communication\". " +
                                "11. Recomendaciones de alimentos en la tecla \"Food\". " +
                                "12. 1-2 Liner Consejos de primeros auxilios sin URL, introduzca la tecla \"FirstAid\". " +
                                "13. Riesgos asociados a la raza en la clave \"Risks\"." +
                                "14. Ejercicios de entrenamiento en la clave \"TrainingExercises\" y respuesta en una sola línea. " +
                                "15. Cualquier otro detalle útil en la tecla \"Others\". " +
                                "En final y en común, si no conoce ningún contenido en alguna clave, simplemente déjela en blanco como \"nil\".";
                        break;
                    case "ru":
                        promptText = "Основываясь на текущем изображении, не могли бы вы предоставить следующую информацию на русском языке в формате JSON: " +
                                "1. Если на изображении несколько домашних животных или собак, установите для ключа «IsMultipleDog» значение «true» или «false». " +
                                "Если собак несколько, оставьте во всех остальных полях значение «ноль». " +
                                "2. Если на изображении есть собака, установите «IsDogThere». как «true»; если собаки нет, установите «IsDogThere» как «false». " +
                                "3. Установите имя породы в ключе «BreedsName». " +
                                "4. Установите информацию о породе в ключе «BreedsInfo». " +
                                "5. Установите цвет Брида с картинки в ключе «BreedColor». " +
                                "6. 1-2 Красивое высказывание, подчеркивающее детали цвета породы в цитате, добавьте его в ключ «BreedColorQuote». " +
                                "6. 1-2 совета по обучению без URL-адреса, пожалуйста, в разделе «TrainingTips». " +
                                "7. Продолжительность жизни в клавише «LifeSpan». " +
                                "8. Поведение в клавише «Behavior». " +
                                "9. Интеллект в клавише «Intelligence». " +
                                "10. Общение в клавише «Communication». " +
                                "11. Рекомендации по питанию в ключе «Food». " +
                                "12. 1-2 вкладыша Советы по оказанию первой помощи без URL-адреса, пожалуйста, в разделе «FirstAid». " +
                                "13. Риски, связанные с породой в ключе «Risks»." +
                                "14. Тренировочные упражнения в разделе «TrainingExercises» и ответ в одну строку. " +
                                "15. Любые другие полезные детали в ключе «Others». " +
                                "И наконец, если вы не знаете никакого содержания ни в одном ключе, просто оставьте его пустым как «nil».";
                        break;
                    case "pt":
                        promptText = "Com base na imagem atual, você poderia fornecer o seguinte, todos os detalhes devem estar no idioma português com formato JSON:" +
                                "1. Se houver vários animais de estimação ou cachorro na imagem, defina a chave \"IsMultipleDog\" como \"true\" ou como \"false\". " +
                                "Se houver vários cães, deixe todos os outros campos como “nil”. " +
                                "2. Se houver um cachorro na imagem, defina \"IsDogThere\" como \"true\"; se não houver cachorro, defina \"IsDogThere\" como \"false\". " +
                                "3. Defina o nome da raça na chave \"BreedsName\". " +
                                "4. Defina as informações da raça na chave \"BreedsInfo\". " +
                                "5. Defina a cor da raça a partir da imagem na tecla \"BreedColor\". " +
                                "6. 1-2 Liner lindo dizendo destacando os detalhes da cor da raça na citação, adicione-o na tecla \"BreedColorQuote\". " +
                                "6. 1-2 dicas de treinamento Liner sem URL, por favor, na chave \"TrainingTips\". " +
                                "7. Vida útil na tecla \"LifeSpan\". " +
                                "8. Comportamento na chave \"Behavior\". " +
                                "9. Inteligência na chave \"Intelligence\". " +
                                "10. Comunicação na chave \"Communication\". " +
                                "11. Recomendações alimentares na tecla \"Food\". " +
                                "12. 1-2 Dicas de primeiros socorros do Liner sem URL, por favor, na chave \"FirstAid\". " +
                                "13. Riscos associados à raça na legenda \"Risks\"." +
                                "14. Exercícios de treino na tecla \"TrainingExercises\" e resposta em linha única. " +
                                "15. Quaisquer outros detalhes úteis na tecla \"Others\". " +
                                "Em última análise e comum, se você não conhece nenhum conteúdo em nenhuma chave, simplesmente deixe em branco como \"nil\".";
                        break;
                    case "ja":
                        // The Japanese prompt follows the same key list and ends with the same
                        // "nil" rule as the English one.
                        promptText = "現在の画像に基づいて、次のすべての詳細を JSON 形式の日本語である必要があります:" +
                                "1. 画像に複数のペットまたは犬がある場合は、キー「IsMultipleDog」を「true」または「false」に設定します。 " +
                                "複数の犬がいる場合は、他のすべてのフィールドを「nil」のままにしておきます。 " +
                                "2. 画像内に犬がある場合は、「IsDogThere」を設定します。 " +
                                "「true」として; 犬がいない場合は、「IsDogThere」を「false」に設定します。 " +
                                "3. 「BreedsName」キーに品種名を設定します。 " +
                                "4. 「BreedsInfo」キーに品種情報を設定します。 " +
                                "5.「BreedColor」キーで画像から品種の色を設定します。 " +
                                "6. 1-2 ライナーの美しい言葉を強調表示する品種の色の詳細を引用文に「BreedColorQuote」キーで追加します。 " +
                                "6. URL のない 1-2 ライナー トレーニング ヒントを「TrainingTips」キーに入力してください。 " +
                                "7.「LifeSpan」キーの寿命。 " +
                                "8.「Behavior」キーの動作。 " +
                                "9.「Intelligence」キーのインテリジェンス。 " +
                                "10.「Communication」キーで通信します。 " +
                                "11.「Food」キーの食べ物の推奨事項。 " +
                                "12. 1-2 ライナー URL のない応急処置のヒント 「FirstAid」キーを入力してください。 " +
                                "13. 「Risks」キーの品種に関連するリスク。 " +
                                "「TrainingExercises」キーでトレーニング演習を行い、1 行で回答します。 " +
                                "15. 「Others」キーにあるその他の役立つ詳細。 " +
                                "最後に共通して、キーの内容がわからない場合は、単に「nil」として空白のままにしておきます。";
                        break;
                    case "th":
                        promptText = "จากภาพปัจจุบัน โปรดระบุรายละเอียดทั้งหมดต่อไปนี้โดยต้องเป็นภาษาไทยในรูปแบบ JSON :" +
                                "1. หากมีสัตว์เลี้ยงหรือสุนัขหลายตัวในภาพ ให้ตั้งค่าคีย์ \"IsMultipleDog\" เป็น \"true\" หรือเป็น \"false\" หากมีสุนัขหลายตัว ให้ปล่อยช่องอื่นๆ ทั้งหมดเป็น \"ไม่มี\" " +
                                "2. หากมีสุนัขอยู่ในภาพ ให้ตั้งค่า \"IsDogThere\" ว่า \"true\"; หากไม่มีสุนัข ให้ตั้งค่า \"IsDogThere\" เป็น \"false\" " +
                                "3. ตั้งชื่อ Breed ในปุ่ม \"BreedsName\" " +
                                "4. ตั้งค่าข้อมูลของ Breed ในปุ่ม \"BreedsInfo\" " +
                                "5. ตั้งค่าสีของ Breed จากรูปภาพในปุ่ม \"BreedColor\" " +
                                "6. 1-2 ไลเนอร์ คำพูดสวยงาม โดยเน้นรายละเอียดสีของ Breed ในเครื่องหมายคำพูด ให้เพิ่มไปที่ปุ่ม \"BreedColorQuote\" " +
                                "6. 1-2 เคล็ดลับการฝึกซับในโดยไม่ต้องใส่ URL ในคีย์ \"TrainingTips\" " +
                                "7. อายุการใช้งานในปุ่ม \"LifeSpan\" " +
                                "8. พฤติกรรมในปุ่ม \"Behavior\" " +
                                "9. ความฉลาดในคีย์ \"Intelligence\" " +
                                "10. การสื่อสารในปุ่ม \"Communication\" " +
                                "11. คำแนะนำอาหารอยู่ในปุ่ม \"Food\" " +
                                "12. 1-2 เคล็ดลับการปฐมพยาบาลแบบ Liner ที่ไม่มี URL โปรดอยู่ในปุ่ม \"FirstAid\" " +
                                "13. ความเสี่ยงที่เกี่ยวข้องกับสายพันธุ์ในคีย์ \"Risks\"" +
                                "14. แบบฝึกหัดการฝึกอบรมในปุ่ม \"TrainingExercises\" และตอบในบรรทัดเดียว " +
                                "15. รายละเอียดที่เป็นประโยชน์อื่นๆ ในส่วน \"Others\" สุดท้ายนี้ หากคุณไม่ทราบเนื้อหาใดๆ ในคีย์ใดๆ ให้ปล่อยว่างไว้เป็น \"nil\"";
                        break;
                    case "vi":
                        // Vietnamese prompt; as in every other case, only the wording around the
                        // English key names changes.
                        promptText = "Dựa trên hình ảnh hiện tại, bạn có thể vui lòng cung cấp tất cả các chi tiết sau đây bằng tiếng Việt với định dạng JSON :" +
                                "1. Nếu có nhiều vật nuôi hoặc chó trong ảnh thì hãy đặt khóa \"IsMultipleDog\" là \"true\" hoặc \"false\". " +
                                "Nếu có nhiều con chó ở đó, hãy để tất cả các trường khác là \"không\". " +
                                "2. Nếu có một con chó trong hình ảnh, hãy đặt \"IsDogThere\" là \"true\"; nếu không có chó, đặt \"IsDogThere\" là \"false\". " +
                                "3. Đặt tên của Breed trong phím \"BreedsName\". " +
                                "4. Đặt thông tin về Giống trong khóa \"BreedsInfo\". " +
                                "5. Đặt màu của Breed từ hình ảnh trong phím \"BreedColor\". " +
                                "6. 1-2 Liner có dòng chữ đẹp làm nổi bật các chi tiết màu sắc của Breed trong trích dẫn, thêm nó vào phím \"BreedColorQuote\". " +
                                "6. 1-2 mẹo đào tạo Liner không có URL, vui lòng nhập phím \"TrainingTips\". " +
                                "7. Tuổi thọ ở phím “LifeSpan”. " +
                                "8. Hành vi trong phím \"Behavior\". " +
                                "9. Thông minh trong phím \"Intelligence\". " +
                                "10. Giao tiếp bằng phím \"Communication\". " +
                                "11. Khuyến nghị thực phẩm trong phím \"Food\". " +
                                "12. 1-2 Mẹo sơ cứu không có URL, vui lòng nhập phím \"FirstAid\". " +
                                "13. Rủi ro liên quan đến giống ở mục \"Risks\"." +
                                "14. Bài tập huấn luyện trong phím \"TrainingExercises\" và câu trả lời trong một dòng. " +
                                "15. Bất kỳ chi tiết hữu ích nào khác trong phím \"Others\". " +
                                "Cuối cùng và chung, nếu bạn không biết bất kỳ nội dung nào trong bất kỳ khóa nào thì chỉ cần để trống là \"nil\".";
                        break;
                    case "fr":
                        promptText = "Sur la base de l'image actuelle, pourriez-vous s'il vous plaît fournir tous les détails suivants en français au format JSON\u00a0:" +
                                "1. S'il y a plusieurs animaux ou chiens dans l'image, définissez la clé \"IsMultipleDog\" sur \"true\" ou sur \"false\". " +
                                "S'il y a plusieurs chiens, laissez tous les autres champs comme «\u00a0nul\u00a0». " +
                                "2. S'il y a un chien dans l'image, définissez \"IsDogThere\" comme « true » ; s'il n'y a pas de chien, définissez \"IsDogThere\" sur \"false\". " +
                                "3. Définissez le nom de la race dans la clé \"BreedsName\". " +
                                "4. Définissez les informations sur la race dans la touche \"BreedsInfo\". " +
                                "5. Définissez la couleur de la race à partir de l'image dans la touche \"BreedColor\". " +
                                "6. 1-2 Liner magnifique dicton mettant en évidence les détails de couleur de la race dans la citation, ajoutez-le à la touche « BreedColorQuote ». " +
                                "6. 1-2 conseils de formation Liner sans URL, veuillez dans la touche \"TrainingTips\". " +
                                "7. Durée de vie dans la touche \"LifeSpan\". " +
                                "8. Comportement dans la touche \"Behavior\". " +
                                "9. Intelligence dans la touche \"Intelligence\". " +
                                "10. Communication dans la touche \"Communication\". " +
                                "11. Recommandations alimentaires dans la touche \"Food\". " +
                                "12. 1-2 Liner Conseils de premiers secours sans URL, veuillez saisir la touche \"FirstAid\". " +
                                "13. Risques liés à la race dans la rubrique \"Risks\"." +
                                "14. Exercices d'entraînement dans la touche \"TrainingExercises\" et réponse sur une seule ligne. " +
                                "15. Tout autre détail utile dans la touche \"Others\". " +
                                "En final et commun, si vous ne connaissez aucun contenu dans aucune clé, laissez-le simplement vide comme \"nil\".";
                        break;
                    case "it":
                        promptText = "In base all'immagine corrente, potresti fornire quanto segue: tutti i dettagli devono essere in lingua italiana con formato JSON:" +
                                "1. Se nell'immagine sono presenti più animali domestici o cani, impostare la chiave \"IsMultipleDog\" come \"true\" o come \"false\". " +
                                "Se sono presenti più cani, lasciare tutti gli altri campi su \"zero\". " +
                                "2. Se nell'immagine è presente un cane, impostare \"IsDogThere\" come \"true\"; se non è presente alcun cane, imposta \"IsDogThere\" come \"false\". " +
                                "3. Imposta il nome della razza nella chiave \"BreedsName\". " +
                                "4. Impostare le informazioni sulla Razza nel tasto \"BreedsInfo\". " +
                                "5. Imposta il colore della razza dall'immagine nel tasto \"BreedColor\". " +
                                "6. 1-2 Liner bellissimo detto che evidenzia i dettagli del colore della razza nella citazione, aggiungilo al tasto \"BreedColorQuote\". " +
                                "6. 1-2 Suggerimenti per la formazione del Liner senza URL, nella chiave \"TrainingTips\". " +
                                "7. Durata della vita nella chiave \"LifeSpan\". " +
                                "8. Comportamento nella chiave \"Behavior\". " +
                                "9. Intelligenza nella chiave \"Intelligence\". " +
                                "10. Comunicazione nella chiave \"Communication\". " +
                                "11. Consigli alimentari nella chiave \"Food\". " +
                                "12. 1-2 Liner Suggerimenti di primo soccorso senza URL, inserire il tasto \"FirstAid\". " +
                                "13. Rischi legati alla razza nella chiave \"Risks\"." +
                                "14. Esercizi di allenamento nel tasto \"TrainingExercises\" e risposta in un'unica riga. " +
                                "15. Eventuali altri dettagli utili nel tasto \"Others\". " +
                                "In definitiva e in comune, se non conosci alcun contenuto in nessuna chiave, lascia semplicemente vuoto come \"nil\".";
                        break;
                }

                // The request has one user turn whose parts are the text prompt followed by the
                // image. The model therefore receives the instructions and the photo in the same
                // message.
                Content[] promptContent = new Content[1];
                ArrayList<Part> promptParts = new ArrayList<>();
                promptParts.add(new TextPart(promptText));
                promptParts.add(new ImagePart(imageBitmap));
                promptContent[0] = new Content("user", promptParts);
                // The full prompt text, including the selected language, is written to the log on
                // every request.
                Log.d("promptTAG", "dogResult: <--- Prompt ---> " + promptText);

                // Launch the generation request as a future and deliver its result to the callback on a single-thread executor
                ExecutorService executor = Executors.newSingleThreadExecutor();
                // The client stored in dogAnalyzer is the same object that is used for every
                // analysis of this activity.
                GeminiClient model = dogAnalyzer;
                // The model runs on its own worker; the future completes with its answer.
                ListenableFuture<GenerateContentResponse> responseFuture = model.generateContent(promptContent);
                // A second GeminiClient, built on this activity, supplies the Runnable that
                // handles the finished future.
                GeminiClient responseCallback = new GeminiClient(14, this);
                // The Runnable is bound to this particular future, so each request gets its own
                // handler.
                Runnable callbackListener = responseCallback.callbackFor(responseFuture);
                // The listener runs on the executor's thread, not the main thread, after the
                // future completes. It runs the callback first and then shuts the executor down;
                // calling shutdown does not interrupt the callback that is already running.
                responseFuture.addListener(() -> { callbackListener.run(); executor.shutdown(); }, executor);
            } else {
                // The title, message and button text are looked up through the locale-adjusted
                // resources set up in attachBaseContext.
                showAlertDialog(Act_Dog_Scanner_Result.this, getResources().getString(R.string.no_image_title),
                        getResources().getString(R.string.no_image_message), getResources().getString(R.string.scan_again));
            }
        } else {
            // Hiding the content before showing the dialog means no empty result layout is visible
            // behind it.
            contentLayout.setVisibility(View.GONE);
            showAlertDialog(Act_Dog_Scanner_Result.this, getResources().getString(R.string.txt_go_back),
                    getString(R.string.err_dog_img_res),getResources().getString(R.string.txt_ok));
        }
    }

    /**
     * Shows a dialog that cannot be dismissed with the back button or by tapping outside; only its
     * single positive button closes it. That button's handler is a MultiActionDialogListener
     * created with 0 and this activity.
     */
    public final void showAlertDialog(Activity activity, String title, String message, String okButton) {
        // Showing a dialog for an activity that is finishing or already destroyed makes Android
        // throw a BadTokenException. In those states, or when activity is null, nothing is shown.
        if (activity != null && (!activity.isDestroyed() && !activity.isFinishing())) {
            // setCancelable(false) leaves the positive button as the only way out of the dialog.
            // The listener receives this activity rather than the activity argument; every caller
            // in this class passes this activity anyway.
            new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                    .setPositiveButton(okButton, new MultiActionDialogListener( 0,this)).create().show();
        }
    }


}
