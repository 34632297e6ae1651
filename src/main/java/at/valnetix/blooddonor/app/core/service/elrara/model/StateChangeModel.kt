/*
 * Nests two data types: an item that holds an id and its list of options.
 */
package at.valnetix.blooddonor.app.core.service.elrara.model

import androidx.annotation.Keep

/**
 * Container for the serializable state change data classes.
 */
class StateChangeModel {

    @Keep
    data class StateChangeModelItem(
            val id:String,
            val options:List<StateChangeModelOption>
    ) {

        /**
         * Unlike the ids, state is a var, so an option's flag can change in place.
         */
        @Keep
        data class StateChangeModelOption(
                val id:String,
                var state: Boolean
        )
    }
}
