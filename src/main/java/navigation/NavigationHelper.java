package navigation;

/** An activity's navigation helper as the basket fragment holds it. */
public interface NavigationHelper {
}
