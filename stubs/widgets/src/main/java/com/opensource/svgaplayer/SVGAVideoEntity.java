// Stand-in for SVGAPlayer (com.opensource.svgaplayer): a decoded animation. Nothing is decoded by this stand-in.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
