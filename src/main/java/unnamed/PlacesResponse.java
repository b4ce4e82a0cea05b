package unnamed;

/**
 * The answer of the place lookup at a map point (LocationPlaceResolver): the place of the
 * PlacesQuery answer nearest to the point, the server listing the places nearest first.
 */
public final class PlacesResponse {

    public static final class Result {
        /** Null when no place is known. */
        public final Data data;

        public Result(PlacesQuery.Data answer) {
            this.data = answer.places == null || answer.places.isEmpty() ? null : new Data(answer.places.get(0));
        }
    }

    /** One place node of the answer with its fragments. */
    public static final class Data {
        public final Fragments fragments;

        public Data(PlacesQuery.Place2 node) {
            this.fragments = node.fragments == null ? null : new Fragments(node.fragments.placeFragment);
        }

        public static final class Fragments {
            public final PlaceDataFragment placeFragment;

            public Fragments(PlaceDataFragment placeFragment) {
                this.placeFragment = placeFragment;
            }
        }
    }
}
