/*
 * Converts hiking route groups and steps between the module's models and the Room entities,
 * copying each field in order. Only distance changes type, Float in the model and Double in the
 * entity, with null kept as null: 2.5f becomes 2.5, and a Double narrowed back may round.
 */
package app.hiking.mapper

import app.hiking.model.RouteGroupEntity
import app.hiking.model.RouteStepEntity
import lib.module.hikingbiking.data.local.model.RouteGroupModel
import lib.module.hikingbiking.data.local.model.RouteStepModel

fun RouteGroupModel.asEntity() = RouteGroupEntity(id, avgSpeed, distance?.toDouble(), uriStr, date, totalTime, tripType)

fun RouteGroupEntity.asModel() = RouteGroupModel(id, avgSpeed, distance?.toFloat(), uriStr, date, totalTime, tripType)

fun RouteStepModel.asEntity() = RouteStepEntity(id, groupId, latitude, longitude, speed, uriStr, date, totalTime)

fun RouteStepEntity.asModel() = RouteStepModel(id, groupId, latitude, longitude, speed, uriStr, date, totalTime)
