package config;

/** The settings a track is set up with. */
public class Config {
}
