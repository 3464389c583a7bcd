// Stand-in for the AndroidVideoCache library (com.danikula.videocache), which no registry here
// serves: names the cache file of a video URL.
package com.danikula.videocache.file;

public interface FileNameGenerator {

    String generate(String url);
}
