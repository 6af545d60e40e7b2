package repository;

/** The app's shared repository as the basket fragment holds it. */
public interface SharedRepository {
}
