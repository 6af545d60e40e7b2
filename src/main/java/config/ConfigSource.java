package config;

/** The app's configuration source as the basket fragment holds it. */
public interface ConfigSource {
}
