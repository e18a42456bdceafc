// Stand-in for arnaudguyon's XmlToJson (not served): converts an XML text to JSON (elements and attributes become keys, repeats become arrays).
package fr.arnaudguyon.xmltojsonlib;

import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;

public class XmlToJson {

    /** Key of an element's text when the element also has attributes or child elements. */
    private static final String CONTENT_KEY = "content";

    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    /** The JSON text; an XML text that cannot be read gives an empty object. */
    @Override
    public String toString() {
        return json.toString();
    }

    private static JSONObject convert(String xml) {
        JSONObject root = new JSONObject();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            int event = parser.next();
            while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) {
                event = parser.next();
            }
            if (event == XmlPullParser.START_TAG) {
                put(root, parser.getName(), readElement(parser));
            }
        } catch (XmlPullParserException | IOException | JSONException e) {
            return new JSONObject();
        }
        return root;
    }

    /** Reads the element the parser stands on, up to its end tag: a plain string when it has text only. */
    private static Object readElement(XmlPullParser parser)
            throws XmlPullParserException, IOException, JSONException {
        JSONObject object = new JSONObject();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            object.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                put(object, parser.getName(), readElement(parser));
            } else if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("Unexpected end of document");
            }
        }
        String content = text.toString().trim();
        if (object.length() == 0) {
            return content;
        }
        if (!content.isEmpty()) {
            object.put(CONTENT_KEY, content);
        }
        return object;
    }

    /** A key seen a second time turns into an array of all its values. */
    private static void put(JSONObject object, String key, Object value) throws JSONException {
        Object existing = object.opt(key);
        if (existing == null) {
            object.put(key, value);
        } else if (existing instanceof JSONArray) {
            ((JSONArray) existing).put(value);
        } else {
            JSONArray array = new JSONArray();
            array.put(existing);
            array.put(value);
            object.put(key, array);
        }
    }

    public static class Builder {
        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }

        public XmlToJson build() {
            return new XmlToJson(convert(xml));
        }
    }
}
