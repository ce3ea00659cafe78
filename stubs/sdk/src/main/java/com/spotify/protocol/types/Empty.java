// Stand-in for Spotify App Remote protocol type Empty.
package com.spotify.protocol.types;

public class Empty {
}
