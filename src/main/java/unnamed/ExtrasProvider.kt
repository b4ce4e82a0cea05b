/*
 * Supplies the list of Extra items as an Observable2 stream.
 */
package unnamed

import com.belveto.passenger.data.model.Extra

interface ExtrasProvider {

    fun getExtras(): Observable2<List<Extra>>
}
