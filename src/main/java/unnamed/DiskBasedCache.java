/*
 * Stores each Entry in its own file under rootDirectory. The file name is the hex of the key's
 * hashCode, a dash and the key's length. put writes the key, an etag flag with an optional etag,
 * four longs, a header count with name/value pairs, and then the data length with the bytes. get
 * must read in exactly that order. Every method is synchronized on the cache, and a file that
 * fails to read or write is deleted.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Cache that keeps each entry in a file of its own in a directory, named after its key's hash.
 */
public class DiskBasedCache implements Cache {
    public final File rootDirectory;

    public DiskBasedCache(File rootDirectory) {
        this.rootDirectory = rootDirectory;
    }

    public File fileFor(String key) {
        // For example, the key "a" has hashCode 97 and becomes the file "61-1". Different keys can
        // share a name, which get checks for.
        return new File(rootDirectory, Integer.toHexString(key.hashCode()) + "-" + key.length());
    }

    @Override
    public synchronized Entry get(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // Another key with the same file name gives a miss here instead of returning the wrong
            // entry.
            if (!key.equals(in.readUTF())) {
                return null;
            }
            Entry entry = new Entry();
            // writeUTF cannot write null, so a boolean flag first records whether an etag follows.
            entry.etag = in.readBoolean() ? in.readUTF() : null;
            entry.serverDate = in.readLong();
            entry.lastModified = in.readLong();
            entry.ttl = in.readLong();
            entry.softTtl = in.readLong();
            // The case-insensitive TreeMap makes header lookups ignore case.
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (int i = in.readInt(); i > 0; i--) {
                headers.put(in.readUTF(), in.readUTF());
            }
            entry.responseHeaders = headers;
            entry.allResponseHeaders = HttpResponse2.toHeaderList(headers);
            entry.data = new byte[in.readInt()];
            in.readFully(entry.data);
            return entry;
        } catch (IOException e) {
            file.delete();
            return null;
        }
    }

    @Override
    public synchronized void put(String key, Entry entry) {
        // Creates the directory on the first put and does nothing once it exists.
        rootDirectory.mkdirs();
        File file = fileFor(key);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeUTF(key);
            out.writeBoolean(entry.etag != null);
            if (entry.etag != null) {
                out.writeUTF(entry.etag);
            }
            out.writeLong(entry.serverDate);
            out.writeLong(entry.lastModified);
            out.writeLong(entry.ttl);
            out.writeLong(entry.softTtl);
            // entry.responseHeaders and entry.data must be non-null, or this throws.
            out.writeInt(entry.responseHeaders.size());
            for (Map.Entry<String, String> header : entry.responseHeaders.entrySet()) {
                out.writeUTF(header.getKey());
                out.writeUTF(header.getValue());
            }
            out.writeInt(entry.data.length);
            out.write(entry.data);
        } catch (IOException e) {
            // writeUTF throws for a string over 65535 encoded bytes. That failure and any other
            // removes the half-written file, so no partial entry is ever read back.
            file.delete();
        }
    }

    /**
     * Marks the entry as needing a refresh; with fullExpire it is not used again at all.
     */
    @Override
    public synchronized void invalidate(String key, boolean fullExpire) {
        // get and put take the same monitor again. That works because Java monitors are reentrant.
        Entry entry = get(key);
        if (entry != null) {
            entry.softTtl = 0;
            if (fullExpire) {
                entry.ttl = 0;
            }
            put(key, entry);
        }
    }

    @Override
    public synchronized void clear() {
        // listFiles returns null when the directory does not exist yet. Only the files directly
        // inside are deleted, and the directory itself stays.
        File[] files = rootDirectory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
