// Stand-in for PaperDB's io.paperdb.Book (not served): values kept as Kryo files under the app's files folder.
package io.paperdb;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.esotericsoftware.kryo.util.DefaultInstantiatorStrategy;

import org.objenesis.instantiator.ObjectInstantiator;
import org.objenesis.instantiator.sun.SunReflectionFactoryInstantiator;
import org.objenesis.strategy.InstantiatorStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Book {

    private final File mDir;
    private final Kryo mKryo;

    Book(File dir) {
        mDir = dir;
        mKryo = new Kryo();
        mKryo.setRegistrationRequired(false);
        mKryo.setReferences(true);
        mKryo.setClassLoader(Book.class.getClassLoader());
        // Objenesis' StdInstantiatorStrategy chooses by java.vm.name, which is "Dalvik" under the
        // tests and the start command, and then picks an Android-only instantiator: name this JVM's.
        mKryo.setInstantiatorStrategy(new DefaultInstantiatorStrategy(new InstantiatorStrategy() {
            @Override
            public <T> ObjectInstantiator<T> newInstantiatorOf(Class<T> type) {
                return new SunReflectionFactoryInstantiator<>(type);
            }
        }));
    }

    public synchronized <T> Book write(String key, T value) {
        if (value == null) {
            throw new PaperDbException("Null value is not allowed");
        }
        mDir.mkdirs();
        File file = keyFile(key);
        File tmp = new File(mDir, file.getName() + ".tmp");
        try (Output output = new Output(new FileOutputStream(tmp))) {
            mKryo.writeClassAndObject(output, value);
        } catch (IOException | RuntimeException e) {
            tmp.delete();
            throw new PaperDbException("Couldn't save key: " + key, e);
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
            throw new PaperDbException("Couldn't save key: " + key);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T read(String key) {
        File file = keyFile(key);
        if (!file.exists()) {
            return null;
        }
        try (Input input = new Input(new FileInputStream(file))) {
            return (T) mKryo.readClassAndObject(input);
        } catch (IOException | RuntimeException e) {
            throw new PaperDbException("Couldn't read key: " + key, e);
        }
    }

    public synchronized boolean contains(String key) {
        return keyFile(key).exists();
    }

    public synchronized void delete(String key) {
        keyFile(key).delete();
    }

    public synchronized void destroy() {
        File[] files = mDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        mDir.delete();
    }

    private File keyFile(String key) {
        try {
            return new File(mDir, URLEncoder.encode(key, "UTF-8") + ".pt");
        } catch (UnsupportedEncodingException e) {
            throw new PaperDbException(e.getMessage(), e);
        }
    }
}
