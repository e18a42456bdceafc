/*
 * Loads face-recognition settings from a key=value text file in the app's external files
 * directory, or writes that file from the field defaults when it is missing, and hands the values
 * to the HelperClass singleton. One shared Config object keeps the current values in public
 * fields, and its methods use the context stored by the constructor or by GetInstance.
 * createConfigFile also makes sure an ignore-list file exists beside the config file.
 * downloadAndUnzipModelFiles configures an archive download, drives the shared SpinnerDialog from
 * the listener callbacks, saves the 100 percent mark in shared preferences, and on completion
 * starts the service through EspritUtil.
 */
package com.galsavik.facerecognition.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galsavik.facerecognition.dialog.SpinnerDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class Config {
    public static Config sInstance;
    public Context mContext;
    public String configPath;
    public String mAccuracyThresh = "0.40";

    /**
     * Boolean mirrors of scaling, object, scene and point68_shape_predictor. They change only
     * while an existing config file is read, so writing a new file leaves them at these defaults.
     */
    public boolean upscaling = false;
    public boolean objectModel = false;
    public boolean sceneModel = false;
    public boolean shapePredictor = true;


    /**
     * Defaults that go into a new config file. When the file exists, each key found in it replaces
     * the matching field, and a key missing from the file keeps its default here.
     */
    public int lowRAM = 20;
    public int highRAM = 60;
    public float recommendationThresh = 0.5F;
    public float similarThresh = 0.45F;
    public float samefaceThresh = 0.2F;
    public float eliminationThresh = 16.0F;
    public int faceScoreThresh = 200;
    public int object = 1;
    public int scene = 1;
    public int scaling = 0;
    public int point68_shape_predictor = 1;
    public int sortBy = 0;
    public SharedPreferences cargoDriverSharedPreferences;


    public Config(Context context) {
        mContext = context;
        // Set from the first context only, since GetInstance swaps the context without recomputing
        // this path; createConfigFile resets it to the same location.
        configPath = mContext.getExternalFilesDir(null) + "/config.txt";
    }

    /**
     * The first call creates the shared instance. Later calls keep its fields and config path and
     * only replace the stored context.
     */
    public static Config GetInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Config(context);
        } else {
            sInstance.mContext = context;
        }
        return sInstance;
    }

    public void setConfigPath(String path) {
        configPath = path;
    }

    public String getConfigPath() {
        return configPath;
    }

    /**
     * acc, modelsPath and threadCount are used only when config.txt does not exist yet; once it
     * exists, its stored values win. Any exception, such as a malformed number in the file, is
     * caught and printed, so lines after the bad one are not applied.
     */
    public void createConfigFile(float acc, String modelsPath, int threadCount) {
        try {
            File mfile = new File(mContext.getExternalFilesDir(null) + "/config.txt");
            setConfigPath(mfile.getPath());

            // creating index-ignore.txt if it does not exist yet
            File indexIgnoreTextFile = new File(mContext.getExternalFilesDir(null) + "/index-ignore.txt");
            // The ignore list is written with a single default path only when missing; an existing
            // list is left unchanged.
            if (indexIgnoreTextFile.exists()) {
                FileReader fileReader = new FileReader(indexIgnoreTextFile);
                BufferedReader bufferedReader = new BufferedReader(fileReader);
                while ((bufferedReader.readLine()) != null) {

                }
                bufferedReader.close();
            } else {
                FileWriter fileWriter = new FileWriter(indexIgnoreTextFile);
                fileWriter.append("/storage/emulated/0/Android");
                fileWriter.flush();
                fileWriter.close();
            }


            float accuracy;
            // First run: builds one key=value per line from the current fields, passes the same
            // values to HelperClass, writes the file and returns without reading it back.
            if (!mfile.exists()) {
                Writer newFileWriter = new FileWriter(mfile);
                StringBuilder sb = new StringBuilder();
                sb.append("accuracyThreshold=");
                sb.append(acc);
                // index_ignore_config_file stores the ignore list's full path. The reader matches
                // keys by content rather than by position, so the line order here need not match
                // the reading chain.
                String configVal = sb.toString() + System.lineSeparator() + "model_files_path=" + modelsPath
                        + System.lineSeparator() + "max_thread_count=" + threadCount
                        + System.lineSeparator() + "face_score_threshold=" + faceScoreThresh
                        + System.lineSeparator() + "recommendation_threshold=" + recommendationThresh
                        + System.lineSeparator() + "similar_threshold=" + similarThresh
                        + System.lineSeparator() + "same_face_threshold=" + samefaceThresh
                        + System.lineSeparator() + "elimination_threshold=" + eliminationThresh
                        + System.lineSeparator() + "scale_image=" + scaling
                        + System.lineSeparator() + "should_load_object_model=" + object
                        + System.lineSeparator() + "should_load_scene_model=" + scene
                        + System.lineSeparator() + "point68_shape_predictor=" + point68_shape_predictor
                        + System.lineSeparator() + "low_ram_level=" + lowRAM
                        + System.lineSeparator() + "high_ram_level=" + highRAM
                        + System.lineSeparator() + "index_ignore_config_file=" + indexIgnoreTextFile
                        + System.lineSeparator() + "sort_by=" + sortBy;
                // HelperClass is updated before the file is written, so it holds these values even
                // if the write below throws.
                HelperClass.GetInstance().setAccuracyThreshold(acc);
                HelperClass.GetInstance().setModelPath(modelsPath);
                HelperClass.GetInstance().setThreadCount(threadCount);

                HelperClass.GetInstance().setFaceScoreThreshold(faceScoreThresh);
                HelperClass.GetInstance().setRecommendationThreshold(recommendationThresh);
                HelperClass.GetInstance().setSimilarThreshold(similarThresh);
                HelperClass.GetInstance().setSamefaceThreshold(samefaceThresh);
                HelperClass.GetInstance().setEliminationThreshold(eliminationThresh);

                HelperClass.GetInstance().setUpscaling(scaling);
                HelperClass.GetInstance().setObjectModel(object);
                HelperClass.GetInstance().setSceneModel(scene);
                HelperClass.GetInstance().setShapePredictor(point68_shape_predictor);
                HelperClass.GetInstance().setLowRAM(lowRAM);
                HelperClass.GetInstance().setHighRAM(highRAM);
                HelperClass.GetInstance().setSortBy(sortBy);
                newFileWriter.append(configVal);
                newFileWriter.flush();
                newFileWriter.close();
                return;
            }

            FileReader filereader = new FileReader(mfile);
            BufferedReader bufferedReader = new BufferedReader(filereader);
            // Each line goes to the first key in this else-if chain that appears anywhere in it.
            // The value starts at a fixed offset equal to the key's length plus one for the '=',
            // lines with no known key are skipped, and reading ends at end of file.
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    bufferedReader.close();
                    return;
                } else if (line.contains("accuracyThreshold")) {
                    // Offset 18 skips "accuracyThreshold=" (17 letters plus '='). For example,
                    // "accuracyThreshold=0.4" parses to 0.4f, which is stored as the text "0.4".
                    accuracy = Float.parseFloat(line.substring(18));
                    mAccuracyThresh = String.valueOf(accuracy);
                    HelperClass.GetInstance().setAccuracyThreshold(accuracy);
                } else if (line.contains("model_files_path")) {
                    // Offset 17 is just past "model_files_path=", and the rest of the line, spaces
                    // included, becomes the path.
                    String modelFilesPath = line.substring(17, line.length());
                    HelperClass.GetInstance().setModelPath(modelFilesPath);
                } else if (line.contains("max_thread_count")) {
                    String threadCountText = line.substring(17);
                    Integer.parseInt(line.substring(17));
                    HelperClass.GetInstance().setThreadCount(Integer.parseInt(threadCountText));
                } else if (line.contains("face_score_threshold")) {
                    String faceScoreThreshText = line.substring(21);
                    // Offset 21 skips "face_score_threshold=". For example,
                    // "face_score_threshold=200" gives 200, and a non-integer such as "200.0"
                    // throws.
                    faceScoreThresh = Integer.parseInt(line.substring(21));
                    HelperClass.GetInstance().setFaceScoreThreshold(Integer.parseInt(faceScoreThreshText));
                } else if (line.contains("recommendation_threshold")) {
                    // Offset 25 skips "recommendation_threshold="; the float thresholds below use
                    // the same length-plus-one rule (18, 20, 22).
                    recommendationThresh = Float.parseFloat(line.substring(25));
                    HelperClass.GetInstance().setRecommendationThreshold(recommendationThresh);
                } else if (line.contains("similar_threshold")) {
                    similarThresh = Float.parseFloat(line.substring(18));
                    HelperClass.GetInstance().setSimilarThreshold(similarThresh);
                } else if (line.contains("same_face_threshold")) {
                    samefaceThresh = Float.parseFloat(line.substring(20));
                    HelperClass.GetInstance().setSamefaceThreshold(samefaceThresh);
                } else if (line.contains("elimination_threshold")) {
                    eliminationThresh = Float.parseFloat(line.substring(22));
                    HelperClass.GetInstance().setEliminationThreshold(eliminationThresh);
                } else if (line.contains("scale_image")) {
                    // Only the exact text "1" after "scale_image=" turns scaling on. "0", "true"
                    // and " 1" all give 0.
                    if (line.substring(12).equals("1")) {
                        upscaling = true;
                        scaling = Integer.parseInt("1");
                    } else {
                        upscaling = false;
                        scaling = Integer.parseInt("0");
                    }
                    HelperClass.GetInstance().setUpscaling(scaling);
                } else if (line.contains("should_load_object_model")) {

                    // Same exact-"1" rule, at offset 25 after "should_load_object_model=".
                    if (line.substring(25).equals("1")) {
                        object = 1;
                        objectModel = true;
                    } else {
                        object = 0;
                        objectModel = false;
                    }
                    HelperClass.GetInstance().setObjectModel(object);
                } else if (line.contains("should_load_scene_model")) {
                    // Offset 24 is the length of "should_load_scene_model=".
                    if (line.substring(24).equals("1")) {
                        scene = 1;
                        sceneModel = true;
                    } else {
                        scene = 0;
                        sceneModel = false;
                    }
                    HelperClass.GetInstance().setSceneModel(scene);
                } else if (line.contains("low_ram_level")) {
                    // Offsets 14 and 15 are the lengths of "low_ram_level=" and "high_ram_level=".
                    lowRAM = Integer.parseInt(line.substring(14));
                    HelperClass.GetInstance().setLowRAM(lowRAM);
                } else if (line.contains("high_ram_level")) {
                    highRAM = Integer.parseInt(line.substring(15));
                    HelperClass.GetInstance().setHighRAM(highRAM);
                } else if (line.contains("point68_shape_predictor")) {
                    // Offset 24 skips "point68_shape_predictor="; only "1" selects the 68-point
                    // predictor.
                    if (line.substring(24).equals("1")) {
                        shapePredictor = true;
                        point68_shape_predictor = 1;
                    } else {
                        shapePredictor = false;
                        point68_shape_predictor = 0;
                    }
                    HelperClass.GetInstance().setShapePredictor(point68_shape_predictor);

                } else if (line.contains("point68_shape_predictor")) {
                    if (line.substring(24).equals("1")) {
                        shapePredictor = true;
                        point68_shape_predictor = 1;
                    } else {
                        shapePredictor = false;
                        point68_shape_predictor = 0;
                    }
                    HelperClass.GetInstance().setSceneModel(point68_shape_predictor);
                } else if (line.contains("sort_by")) {
                    // Offset 8 skips "sort_by="; for example, "sort_by=2" gives 2.
                    sortBy = Integer.parseInt(line.substring(8));
                    HelperClass.GetInstance().setSortBy(sortBy);
                } else if (line.contains("index_ignore_config_file")) {
                    String indexIgnoreText = line.substring(25);

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Prepares the archive file and a request that extracts into the external files directory and
     * keeps the archive, then reports progress only through the listener callbacks below.
     */
    public void downloadAndUnzipModelFiles() throws IOException {
        try {

            File zipFile = new File(mContext.getExternalFilesDir(null) + "/torrimex.zip");
            // createNewFile leaves an existing archive in place and just returns false.
            zipFile.createNewFile();
            String modelsPath = mContext.getExternalFilesDir(null).getCanonicalPath();
            File filesDir = mContext.getExternalFilesDir(null).getCanonicalFile();

            FileDownloadService.DownloadRequest request = new FileDownloadService.DownloadRequest("https://downloads.example/fr_sdk_20230922.zip", zipFile.getPath());

            request.setRequiresUnzip(true);
            request.setDeleteZipAfterExtract(false);
            request.setUnzipAtFilePath(modelsPath);

            FileDownloadService.FileDownloader.getInstance(request, new FileDownloadService.OnDownloadStatusListener() {
                @Override
                public void onDownloadStarted() {
                    try {
                        // Each call goes through SpinnerDialog.GetInstance with the same context,
                        // so every call reaches one shared ProgressDialog.
                        SpinnerDialog.GetInstance(mContext).setMessage(" FR SDK Download in Progress!!! ");
                        SpinnerDialog.GetInstance(mContext).setCanceledOnTouchOutside(false);
                        SpinnerDialog.GetInstance(mContext).setCancelable(false);
                        SpinnerDialog.GetInstance(mContext).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDownloadCompleted() {
                    try {
                        SpinnerDialog.GetInstance(mContext).setMessage("FR SDK Download Completed!!! ");

                        // The spinner is cancelled before the service start, which then reuses the
                        // same shared dialog for its own message.
                        SpinnerDialog.GetInstance(mContext).cancel();

                        // Passing false overwrites the isFromNotification flag on EspritUtil's
                        // shared instance.
                        EspritUtil.GetInstance(mContext, false).startEspritService();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onDownloadProgress(int progress) {
                    try {

                        SpinnerDialog.GetInstance(mContext).setMessage("FR SDK downloading... " + progress + "%");
                        SpinnerDialog.GetInstance(mContext).setCanceledOnTouchOutside(false);
                        SpinnerDialog.GetInstance(mContext).setCancelable(false);
                        // At 100 the percentage is saved and the text switches to unzipping. The
                        // dialog stays up until onDownloadCompleted cancels it.
                        if (progress == 100) {
                            getSharedPrefrenceMethod(mContext, progress);
                            SpinnerDialog.GetInstance(mContext).setMessage("Unzipping FR SDK...");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDownloadFailed() {
                }
            }).download(mContext);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the given percentage under Constants.TRAIN_FACE_PERSENTGAE in a private preferences
     * file; commit writes it synchronously.
     */
    public final void getSharedPrefrenceMethod(Context context, int faceSuccessfullPersentage) {
        try {
            cargoDriverSharedPreferences = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = cargoDriverSharedPreferences.edit();
            editor.putInt(Constants.TRAIN_FACE_PERSENTGAE, faceSuccessfullPersentage);
            editor.commit();
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
