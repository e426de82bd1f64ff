package unnamed;

import android.widget.ListView;

public interface ListViewAttacher {

    void attachTo(ListView listView);
}
