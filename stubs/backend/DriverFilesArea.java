// Stand-in for the main API's picture paths: the image upload, a user's profile picture (set, removed, fetched), driver and vehicle documents' files.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * An uploaded image is kept in "files" under a new name, with the signed-in user's id and its
 * bytes; insertProfilePic makes one of the user's files his "picture", which
 * files/profile/{name} then serves; userimgremove deletes one of his files. files/driver/{name}
 * and files/vehicle/{name} serve the stored file that a driver's or vehicle's document names.
 */
class DriverFilesArea {
    private final Store store;

    DriverFilesArea(Backend backend) {
        store = backend.store;
        backend.post(Backend.API + "mobile/configure/upload-multiple-images", this::upload);
        backend.post(Backend.API + "mobile/mobilecustomer/v1/insertProfilePic", this::setPicture);
        backend.post(Backend.API + "mobile/configure/userimgremove", this::remove);
        backend.get(Backend.API + "mobile/mobilecustomer/files/profile/{name}", this::picture);
        backend.get(Backend.API + "mobile/mobilecustomer/files/driver/{name}", this::picture);
        backend.get(Backend.API + "mobile/mobilecustomer/files/vehicle/{name}", this::picture);
    }

    private static String text(JsonObject o, String field) {
        return o == null ? "" : LoginArea.text(o, field);
    }

    /** One part of a multipart body: its form name, file name (or null) and content. */
    private static final class Part {
        String name;
        String filename;
        byte[] content;
    }

    /** The parts of a multipart/form-data body, by form name. */
    private static Map<String, Part> parts(Backend.Request request) {
        Map<String, Part> parts = new LinkedHashMap<>();
        String type = request.headers.getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] boundary = ("--" + type.substring(at + "boundary=".length()).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = request.raw;
        int start = indexOf(raw, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int next = indexOf(raw, boundary, headersStart);
            int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(raw, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Part part = new Part();
            part.name = attribute(headers, "name");
            part.filename = attribute(headers, "filename");
            int contentEnd = next - 2;
            part.content = java.util.Arrays.copyOfRange(raw, headersEnd + 4, Math.max(headersEnd + 4, contentEnd));
            if (part.name != null) {
                parts.put(part.name, part);
            }
            start = next;
        }
        return parts;
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + name.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) {
                return i;
            }
        }
        return -1;
    }

    private Object upload(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        Part image = parts(request).get("multiple_images");
        if (image == null || image.filename == null || image.content.length == 0) {
            return Backend.status(400, "No image sent");
        }
        String extension = image.filename.contains(".") ? image.filename.substring(image.filename.lastIndexOf('.')) : "";
        JsonObject file = new JsonObject();
        file.addProperty("filename", UUID.randomUUID() + extension);
        file.addProperty("docname", image.filename);
        file.addProperty("filetype", extension.isEmpty() ? "" : extension.substring(1));
        file.addProperty("userid", text(session.user, "userid"));
        file.addProperty("content", Base64.getEncoder().encodeToString(image.content));
        store.add("files", "filename", file);
        JsonObject row = new JsonObject();
        row.addProperty("filename", text(file, "filename"));
        row.addProperty("docname", text(file, "docname"));
        row.addProperty("filetype", text(file, "filetype"));
        JsonArray data = new JsonArray();
        data.add(row);
        JsonObject answer = Backend.status(200, "File uploaded");
        answer.add("data", data);
        return answer;
    }

    /** The signed-in user's own stored file of that name, or null. */
    private JsonObject ownFile(Store.Session session, String name) {
        JsonObject file = store.find("files", "filename", name);
        return file != null && text(file, "userid").equals(text(session.user, "userid")) ? file : null;
    }

    private Object setPicture(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        JsonObject picture = request.body.has("picture") ? request.body.getAsJsonObject("picture") : null;
        if (picture == null || ownFile(session, text(picture, "fpath")) == null) {
            return Backend.status(400, "No such uploaded file");
        }
        synchronized (store) {
            session.user.add("picture", picture.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("picture", picture.deepCopy());
        JsonObject answer = Backend.status(200, "Profile picture updated");
        answer.add("data", data);
        return answer;
    }

    private Object remove(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        JsonObject file = ownFile(session, request.param("filename"));
        if (file == null) {
            return Backend.status(404, "File not found");
        }
        synchronized (store) {
            store.list("files").remove(file);
            if (session.user.has("picture") && text(session.user.getAsJsonObject("picture"), "fpath").equals(text(file, "filename"))) {
                session.user.remove("picture");
            }
        }
        return Backend.status(200, "File removed");
    }

    private Object picture(Backend.Request request) {
        if (request.session() == null) {
            return Backend.unauthorized();
        }
        JsonObject file = store.find("files", "filename", request.pathParams.get("name"));
        if (file == null) {
            return new Backend.Answer(404, Backend.status(404, "File not found"));
        }
        return Base64.getDecoder().decode(text(file, "content"));
    }
}
