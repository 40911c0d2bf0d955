/*
 * Sends one form-encoded POST and hands back the reply body as text: the pairs are joined into a
 * form, written to the connection, and whatever the server returns is read whole and decoded as
 * UTF-8.
 */
package g.j.s.w.i.o.a.n;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;

import b.v.h.j.h.g.cg.CommonsObjects;

/**
 * Posts form-encoded pairs and returns the reply body. A failed post of any kind is logged and
 * gives null, which the callers treat as "no answer yet", so their retries never throw.
 */
public class HttpConnection {

    public String executeHttpPost(String url, List<NameValuePair> params) {
        try {
            StringBuilder form = new StringBuilder();
            for (NameValuePair pair : params) {
                // The ampersand goes before each pair but the first, so two pairs give a=1&b=2
                // with no trailing separator.
                if (form.length() > 0) {
                    form.append('&');
                }
                // A null value is sent as empty, so the pair (a, null) becomes a= instead of
                // failing.
                form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            // A status of 400 or more reads the error stream, so the server's error text comes
            // back as the result rather than null.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // With no stream at all the body stays empty and the call returns an empty string.
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = stream.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
            }
            connection.disconnect();
            return body.toString("UTF-8");
        } catch (IOException | RuntimeException e) {
            CommonsObjects.logger.log_error("POST " + url + " failed", e);
            return null;
        }
    }
}
