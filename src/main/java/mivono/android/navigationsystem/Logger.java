/*
 * Static logging helper that sends each message to the Android log and to a shared log file, each
 * output switched by its own constant flag. The file line carries a timestamp, then a level letter
 * or the caller's tag, then the message. init has to run before anything reaches the file, because
 * logToFile drops messages while no writer exists.
 */
package mivono.android.navigationsystem;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class Logger {
	/**
	 * With both flags false, every Log method does nothing and init opens no file.
	 */
	private static final boolean logEnabled = false;
	private static final boolean fileLogEnabled = false;
	private static final String logTag = "navmii.navigationsystem";
	private static final String logFileName = "navmiisdk_debug.log";
	private static PrintWriter logWriter;

	/**
	 * SimpleDateFormat is not thread-safe, so each thread gets its own instance, fixed to GMT so
	 * timestamps do not depend on the device time zone.
	 */
	private static final ThreadLocal<DateFormat> DATE_FORMAT = new ThreadLocal<DateFormat>() {
		@Override public DateFormat initialValue() {
			final DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS", Locale.US);
			format.setTimeZone(TimeZone.getTimeZone("GMT"));
			return format;
		}
	};

	public static void init(Context context) {
		if (fileLogEnabled) initFileLogging(context);
	}

	public static void LogD(String msg) {
		if (logEnabled) android.util.Log.d(Logger.logTag, msg);
		if (fileLogEnabled) logToFile("D", msg);
	}

	public static void LogI(String msg) {
		if (logEnabled) android.util.Log.i(Logger.logTag, msg);
		if (fileLogEnabled) logToFile("I", msg);
	}

	public static void LogW(String msg) {
		if (logEnabled) android.util.Log.w(Logger.logTag, msg);
		if (fileLogEnabled) logToFile("W", msg);
	}

	public static void LogE(String msg) {
		if (logEnabled) android.util.Log.e(Logger.logTag, msg);
		if (fileLogEnabled) logToFile("E", msg);
	}

	public static void LogE(String msg, Throwable throwable) {
		if (logEnabled) android.util.Log.e(Logger.logTag, msg, throwable);
		if (fileLogEnabled) logToFile("E", msg);
	}

	public static void LogD(String tag, String msg) {
		if (logEnabled) android.util.Log.d(tag, msg);
		// In the tag overloads, the caller's tag takes the place of the level letter in the file
		// line.
		if (fileLogEnabled) logToFile(tag, msg);
	}

	public static void LogI(String tag, String msg) {
		if (logEnabled) android.util.Log.i(tag, msg);
		if (fileLogEnabled) logToFile(tag, msg);
	}

	public static void LogW(String tag, String msg) {
		if (logEnabled) android.util.Log.w(tag, msg);
		if (fileLogEnabled) logToFile(tag, msg);
	}

	public static void LogE(String tag, String msg) {
		if (logEnabled) android.util.Log.e(tag, msg);
		if (fileLogEnabled) logToFile(tag, msg);
	}

	public static void LogE(String tag, String msg, Throwable throwable) {
		if (logEnabled) android.util.Log.e(tag, msg, throwable);
		if (fileLogEnabled) logToFile(tag, msg);
	}

	private static void logToFile(String tag, String msg) {
		if (logWriter == null) return;
		// Flushed after every line, so the file keeps each message written so far.
		logWriter.printf(Locale.US, "[%s] [%s] %s\n", DATE_FORMAT.get().format(new Date()), tag, msg);
		logWriter.flush();
	}

	public static void OnException(Exception e) {
		if (logEnabled) e.printStackTrace();
	}

	/**
	 * Takes the first writable directory from a fixed external path, the app's external files
	 * directory and the public Downloads directory, and falls back to internal app storage.
	 */
	private static File getLogDirectory(Context context) {
		File dir = new File("/sdcard/");
		if (dir.canWrite()) return dir;

		dir = context.getExternalFilesDir(null);
		if (dir != null && dir.canWrite()) return dir;

		dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		if (dir != null && dir.canWrite()) return dir;

		return context.getFilesDir();
	}

	private static void initFileLogging(Context context) {
		File dir = getLogDirectory(context);
		LogD("Log directory: " + dir);

		if (!dir.exists()) {
			if (!dir.mkdirs()) {
				LogD("Failed to create log directory: " + dir);
				return;
			}
		}

		File file = new File(dir, logFileName);
		try {
			// FileOutputStream without append truncates any earlier log, so each init starts a
			// fresh file; if opening fails, logWriter stays null and file output stays off.
			logWriter = new PrintWriter(new FileOutputStream(file), true);
		}
		catch (FileNotFoundException e) {
			LogD("Failed to create log file " + file + ": " + e.getMessage());
		}
	}
}
